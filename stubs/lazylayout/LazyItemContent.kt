// Stand-ins for compose-foundation's lazy layout item content internals (LazyLayoutItemContentFactory,
// its cached item content, the item provider, the measure scope and the saveable state holder, which
// the library keeps internal or private): what the merged switch reads and writes, under its names.
package lazylayout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.SubcomposeMeasureScope

/** The items of a lazy layout: how many, each one's key, and each one's content. */
interface ItemProvider {
    val itemCount: Int

    fun keyAt(index: Int): Any

    /** The index of the item with [key]; -1 when none has it. */
    fun indexOf(key: Any): Int

    /** Composes the item at [index]. */
    fun item(index: Int, key: Any, composer: Composer)
}

/** Makes the items' content: the current items ([itemProvider]) and the holder of their saved state. */
class ItemContentFactory(val saveableHolder: SaveableStateHolder, val itemProvider: () -> ItemProvider)

/** The content last made for the item with [key] (null once disposed), and the [index] it was at. */
class CachedItem(var index: Int, val key: Any) {
    var content: Any? = null
}

/** The measure scope of a lazy layout: its item content [factory] and the subcompose [scope]. */
class LayoutScope(val factory: ItemContentFactory, val scope: SubcomposeMeasureScope)

/** The saveable state holder of a lazy layout's items, set once composition provides it. */
class SaveableScope {
    val stateHolder: MutableState<SaveableStateHolder?> = mutableStateOf(null)
}
