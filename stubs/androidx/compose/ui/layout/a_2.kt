// Adapter: Compose UI's LayoutIdKt under its minified name; c is Modifier.layoutId.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    /** modifier.layoutId(layoutId) */
    @JvmStatic fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
}
