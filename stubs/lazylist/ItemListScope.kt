// Adapter: Compose foundation's LazyListScope under the name the account details list uses, with
// its item(content) in the static call form that the list calls.
package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

interface ItemListScope : LazyListScope {
    companion object {
        /** item(content = content): one item drawn by [content] (a LazyItemScope composable). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addItem(scope: ItemListScope, content: Any) =
            scope.item(content = content as @Composable LazyItemScope.() -> Unit)

        /** A LazyColumn's content that hands its scope to [content] as an [ItemListScope]. */
        @JvmStatic
        fun content(content: (ItemListScope) -> Unit): LazyListScope.() -> Unit = {
            val scope = this
            content(object : ItemListScope, LazyListScope by scope {})
        }
    }
}
