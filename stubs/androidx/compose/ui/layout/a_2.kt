// Adapter: Compose UI's LayoutIdKt and OnGloballyPositionedModifierKt under their minified name; c is
// Modifier.layoutId, d Modifier.onGloballyPositioned.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    /** modifier.layoutId(layoutId) */
    @JvmStatic fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    /** modifier.onGloballyPositioned(onGloballyPositioned) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)
}
