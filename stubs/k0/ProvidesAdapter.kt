// Adapter: the Compose runtime's ProvidableCompositionLocal.provides under its minified member
// name a, as an extension.
package k0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

/** this provides [value] */
fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
