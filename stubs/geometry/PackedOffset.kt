// Adapter: androidx.compose.ui.geometry.Offset and its packed Long form (Offset(packedValue),
// offset.packedValue, both internal to compose-ui-geometry) under the names that the screen code
// uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package geometry

import androidx.compose.ui.geometry.Offset

typealias PackedOffset = Offset
typealias OffsetValue = Offset

/**
 * Offset(packedValue). The parameter is a Number so that this function does not clash with the
 * (internal) constructor that the typealias also names.
 */
fun PackedOffset(packed: Number): Offset = Offset(packed.toLong())

/** offset.packedValue */
val Offset.packed: Long
    get() = packedValue
