// Adapter: Compose UI geometry's Rect under its minified name: a, b, c and d its left, top, right and bottom,
// a() its centre (packed).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package D0

import androidx.compose.ui.geometry.Rect

typealias d_2 = Rect

val Rect.a: Float get() = left

val Rect.b: Float get() = top

val Rect.c: Float get() = right

val Rect.d: Float get() = bottom

/** center, packed */
fun Rect.a(): Long = center.packedValue
