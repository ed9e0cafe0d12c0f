// Adapter: compose-runtime-saveable's SaveableStateHolder under its minified name.
package u0

typealias g_2 = androidx.compose.runtime.saveable.SaveableStateHolder
