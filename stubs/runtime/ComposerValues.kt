// Adapter: the Compose runtime's Composer.Empty marker (an empty slot's remembered value) under the
// short names ComposerValues.Empty and empty.
package runtime

import androidx.compose.runtime.Composer

object ComposerValues {
    @JvmField val Empty: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
}
