// Adapter: the Compose runtime's MutableIntState (what mutableIntStateOf returns) under its minified
// name; f() is its intValue.
package k0

import androidx.compose.runtime.MutableIntState

typealias b0_2 = MutableIntState

/** intValue */
fun b0_2.f(): Int = intValue
