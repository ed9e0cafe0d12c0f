// Adapter: Composer.Empty, the marker that rememberedValue() returns for a slot not yet written.
package composition

import androidx.compose.runtime.Composer

object EmptySlot {
    /** Composer.Empty */
    @JvmField val value: Any = Composer.Empty
}
