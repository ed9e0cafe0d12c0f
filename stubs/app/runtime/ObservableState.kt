// Adapter: the Compose runtime's State (a value that composition observes) under the name the
// account screen's content lambdas hold their screen state by; the value is read as `state.value`.
package app.runtime

import androidx.compose.runtime.State

typealias ObservableState = State<Any?>
