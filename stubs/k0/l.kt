// Adapter: the Compose runtime's Composer.Empty marker (what rememberedValue() returns for an empty
// slot) under its minified name; a is the marker.
package k0

import androidx.compose.runtime.Composer

object l {
    @JvmField
    val a: Any = Composer.Empty
}
