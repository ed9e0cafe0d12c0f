// Adapter: androidx.compose.ui.unit.IntSize under its minified name: a is the packed value, and the
// companion's a(x, y) compares two packed sizes.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package s1

import androidx.compose.ui.unit.IntSize

typealias j_2 = IntSize

/** packedValue */
val j_2.a: Long get() = packedValue

/** IntSize(x) == IntSize(y) */
fun IntSize.Companion.a(x: Long, y: Long): Boolean = x == y
