// Adapter: the compose-ui layout's compound-key-hash write (`updateRememberedValue(hash);
// apply(hash, SetCompositeKeyHash)`) under the name that the screen code calls it by.
package nodes

import androidx.compose.runtime.Composer

object NodeKeys {
    /** Stores [value] in the slot and applies [setter] with [keyHash] to the current node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyKeyHash(value: Int, composer: Composer, keyHash: Int, setter: Function2<*, *, Unit>) {
        composer.updateRememberedValue(value)
        composer.apply(keyHash, setter as Function2<Any?, Int, Unit>)
    }
}
