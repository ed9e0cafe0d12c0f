package app.ui.links

import androidx.compose.ui.text.AnnotatedString

/**
 * A tap on [text]: the web address of its first link annotation goes to [onLinkClick] (address,
 * shown in the app, no title, with its navigation bar); a text without one does nothing.
 */
class LinkClickLambda(private val text: AnnotatedString, private val onLinkClick: Function4<*, *, *, *, *>?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val link = text.getStringAnnotations(0, text.length).firstOrNull() ?: return
        (onLinkClick as Function4<Any?, Any?, Any?, Any?, Any?>?)?.invoke(link.item, true, null, true)
    }
}
