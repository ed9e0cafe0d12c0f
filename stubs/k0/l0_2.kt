// Adapter: the Compose runtime's ProvidedValue (a CompositionLocal's value for
// CompositionLocalProvider) under its minified name.
package k0

typealias l0_2 = androidx.compose.runtime.ProvidedValue<*>
