// Adapter: the Compose runtime's state types (androidx.compose.runtime.State, MutableState) under
// the short names that the code uses for them.
package runtime

typealias State = androidx.compose.runtime.State<Any?>
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
typealias ValueState = androidx.compose.runtime.State<Any?>
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
typealias ContentHolder = androidx.compose.runtime.MutableState<Any?>
