// Adapter: Compose UI's PointerEvent under its minified name; a is its changes.
package Q0

import androidx.compose.ui.input.pointer.PointerEvent

typealias f_2 = PointerEvent

/** changes */
val f_2.a: List<o_2> get() = changes
