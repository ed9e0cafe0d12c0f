// Adapter: the Compose runtime's MutableState interface under its minified name.
package k0

typealias j0_2 = androidx.compose.runtime.MutableState<Any?>
