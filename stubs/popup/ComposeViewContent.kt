// Adapter: the Content of Compose UI's compose views (androidx.compose.ui.platform.AbstractComposeView:
// ComposeView, the internal PopupLayout, the private DialogLayout) in the post-compiler form that
// app/ui/callbacks/ComposableContentLambda.kt restarts it in: the view's own compiled Content(composer,
// changed), called by reflection. PopupComposeView and DialogComposeView are the popup's and the
// dialog's layouts, seen as the AbstractComposeView they are.
package popup

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AbstractComposeView

typealias PopupComposeView = AbstractComposeView
typealias DialogComposeView = AbstractComposeView

/** Content() */
fun AbstractComposeView.Content(composer: Composer, changed: Int) {
    javaClass.getMethod("Content", Composer::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, composer, changed)
}
