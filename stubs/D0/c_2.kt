// Adapter: Compose UI geometry's Offset under its minified name: the companion's f(packed) is the y
// of a packed offset, h(a, b) the difference of two packed offsets (packed); a is an offset's packed value.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package D0

import androidx.compose.ui.geometry.Offset

typealias c_2 = Offset

/** Offset(packed).y */
fun Offset.Companion.f(packed: Long): Float = Offset(packed).y

/** packedValue */
val Offset.a: Long get() = packedValue

/** Offset(a) - Offset(b), packed */
fun Offset.Companion.h(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue

/** Offset(packed).x */
fun Offset.Companion.e(packed: Long): Float = Offset(packed).x

/** Offset(packed), the (internal) constructor that the code calls by the class's name */
operator fun Offset.Companion.invoke(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** whether two packed offsets are equal (Offset's equals on packed values) */
fun Offset.Companion.c(a: Long, b: Long): Boolean = a == b
