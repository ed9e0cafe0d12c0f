// Adapter: Compose UI's PointerInputChange under its minified name; a() is consume().
package Q0

import androidx.compose.ui.input.pointer.PointerInputChange

typealias o_2 = PointerInputChange

/** consume() */
fun o_2.a() = consume()
