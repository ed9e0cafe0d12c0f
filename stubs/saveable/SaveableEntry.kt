// Stand-in for compose-runtime-saveable's SaveableStateHolderImpl (private to the library) as far as the
// registries of its entries use it: the parent registry that decides which values can be saved.
package saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry

class SaveableEntry(@JvmField var parentRegistry: SaveableStateRegistry?) {
    /** The parent registry, asked for each value; null when there is none (every value can be saved). */
    val registry: SavedValueChecker? get() = parentRegistry?.let { SavedValueChecker(it) }
}

/** A registry as asked whether a value, which may be null, can be saved: null always can. */
class SavedValueChecker(@JvmField val registry: SaveableStateRegistry) {
    fun canBeSaved(value: Any?): Boolean = value == null || registry.canBeSaved(value)
}
