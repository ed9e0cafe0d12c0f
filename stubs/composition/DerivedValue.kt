// Adapter: the State that derivedStateOf returns (androidx.compose.runtime.State).
package composition

typealias DerivedValue = androidx.compose.runtime.State<*>
