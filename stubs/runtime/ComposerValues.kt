// Adapter: the Compose runtime's Composer.Empty marker (an empty slot's remembered value) under the
// short name ComposerValues.Empty.
package runtime

import androidx.compose.runtime.Composer

object ComposerValues {
    @JvmField val Empty: Any = Composer.Empty
}
