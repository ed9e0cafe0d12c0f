// Adapter: the Compose runtime's Composer.Empty marker (what rememberedValue() returns for an empty
// slot) under the name the code uses.
package runtime

import androidx.compose.runtime.Composer

object ComposerDefaults {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
