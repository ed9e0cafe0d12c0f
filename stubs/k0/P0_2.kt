// Adapter: the Compose runtime's State under its minified name.
package k0

typealias P0_2 = androidx.compose.runtime.State<Any?>
