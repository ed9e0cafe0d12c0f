// Adapter: Compose UI's PointerInputChange under its minified name; a() is consume(), c its position
// (packed).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Q0

import androidx.compose.ui.input.pointer.PointerInputChange

typealias o_2 = PointerInputChange

/** consume() */
fun o_2.a() = consume()

/** position, packed */
val o_2.c: Long get() = position.packedValue

/** uptimeMillis */
val o_2.b: Long get() = uptimeMillis
