// Adapter: androidx.compose.ui.unit.IntOffset under its minified name: and the companion's c(a, b) adds two packed offsets.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package s1

import androidx.compose.ui.unit.IntOffset

typealias h_2 = IntOffset

/** IntOffset(a) + IntOffset(b), packed */
fun IntOffset.Companion.c(a: Long, b: Long): Long = (IntOffset(a) + IntOffset(b)).packedValue
