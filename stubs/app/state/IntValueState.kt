// Adapter: Compose runtime's MutableIntState (androidx.compose.runtime) under the name the code uses.
package app.state

typealias IntValueState = androidx.compose.runtime.MutableIntState
