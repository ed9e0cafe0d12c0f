// Adapter: foundation's ContextMenuScope (the items of a context menu) under its minified name: a is
// its item list (cleared before the menu's builder fills it again), a(colors, …) draws the items.
// Its constructor is internal to foundation: the caller suppresses that where it makes one.
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE",
)

package J

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composer
import labels.invokeComposable

typealias h_2 = ContextMenuScope

/** The scope's items, as the code clears them. */
class ContextMenuItems(private val scope: ContextMenuScope) {
    /** clear() */
    fun clear() = scope.clear()
}

/** The items of this scope. */
val h_2.a: ContextMenuItems get() = ContextMenuItems(this)

/** Content(colors) */
fun h_2.a(colors: ContextMenuColors, composer: Composer, changed: Int) {
    val scope = this
    invokeComposable(composer) { scope.Content(colors) }
}
