// Adapter: the composite-key step of Compose's layout emission (updateRememberedValue(hash) then
// composer.apply(hash, ComposeUiNode.SetCompositeKeyHash)) under the name that the screen code uses.
package nodeutil

import androidx.compose.runtime.Composer

object CompositeKeys {
    /** composer.updateRememberedValue(remembered); composer.apply(hash, setter) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun update(remembered: Int, composer: Composer, hash: Int, setter: Function2<*, *, Unit>) {
        composer.updateRememberedValue(remembered)
        composer.apply(hash, setter as Any?.(Int) -> Unit)
    }
}
