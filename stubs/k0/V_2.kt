// Adapter: the Compose runtime's MutableLongState under its minified name.
package k0

typealias V_2 = androidx.compose.runtime.MutableLongState
