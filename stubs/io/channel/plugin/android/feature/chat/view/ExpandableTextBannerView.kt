// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) and DispatchTask call.
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import android.view.View
import android.widget.TextView

/** The chat's text banner: a tap expands or folds it through the handler the SDK gave it. */
class ExpandableTextBannerView(private val onClick: () -> Unit) {
    /** Whether the banner's text is cut at its lines, so that a tap can expand it (set by b once laid out). */
    var expandable: Boolean = false
        private set

    companion object {
        @JvmStatic
        fun a(view: ExpandableTextBannerView, clicked: View?) = view.onClick()

        @JvmStatic
        fun b(text: ExpandableTextView, view: ExpandableTextBannerView) {
            view.expandable = text.lineCount > text.maxLines
        }
    }
}

/** The banner's text. */
class ExpandableTextView(context: Context) : TextView(context)
