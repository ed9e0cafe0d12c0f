// Adapter: androidx.compose.ui.geometry.Size under its minified name: a is the packed value, and
// the companion's b/d read the height/width of a packed size, e whether a packed size is empty.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package D0

import androidx.compose.ui.geometry.Size

typealias f_2 = Size

/** packedValue */
val f_2.a: Long get() = packedValue

/** Size(packed).width */
fun Size.Companion.d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

/** Size(packed).height */
fun Size.Companion.b(packed: Long): Float = Float.fromBits(packed.toInt())

/** Size(packed).isEmpty() */
fun Size.Companion.e(packed: Long): Boolean = Size(packed).isEmpty()
