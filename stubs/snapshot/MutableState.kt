// Adapter: the Compose runtime's MutableState under the short name the code uses.
package snapshot

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
