// Adapter: compose-foundation's lazy layout item content (SkippableItem, private there): the item
// composed under its key's saved state.
package itemcontent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import labels.invokeComposable
import lazylayout.ItemProvider

object ItemContents {
    /** saveableStateHolder.SaveableStateProvider(key) { provider.Item(index, key) } */
    @JvmStatic
    fun skippableItem(provider: ItemProvider, holder: SaveableStateHolder, index: Int, key: Any, composer: Composer, changed: Int) {
        composer.startReplaceGroup(1439843069)
        invokeComposable(composer) {
            holder.SaveableStateProvider(key) { provider.item(index, key, currentComposer) }
        }
        composer.endReplaceGroup()
    }
}
