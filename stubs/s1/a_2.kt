// Adapter: androidx.compose.ui.unit.Constraints under its minified name: a is the packed value, and
// the companion's g/h read maxHeight/maxWidth of packed constraints.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package s1

import androidx.compose.ui.unit.Constraints

typealias a_2 = Constraints

/** value */
val a_2.a: Long get() = value

/** Constraints(packed).maxHeight */
fun Constraints.Companion.g(packed: Long): Int = Constraints(packed).maxHeight

/** Constraints(packed).maxWidth */
fun Constraints.Companion.h(packed: Long): Int = Constraints(packed).maxWidth
