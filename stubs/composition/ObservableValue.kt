// Adapter: androidx.compose.runtime.State, a value whose reads are observed by the composition.
package composition

typealias ObservableValue = androidx.compose.runtime.State<*>
