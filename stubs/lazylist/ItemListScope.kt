// Adapter: Compose foundation's LazyListScope under the name the account details list uses, with
// its item(content) in the static call form that the list calls.
package lazylist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

interface ItemListScope : LazyListScope {
    companion object {
        /**
         * item(content = content): one item drawn by [content] (a composable lambda of the item's
         * scope). It is called through its own invoke: a cast to a function type would read the
         * lambda's lowest arity and fail.
         */
        @JvmStatic
        fun addItem(scope: ItemListScope, content: Any) {
            val lambda = content as ComposableLambda
            scope.item { lambda.invoke(this, currentComposer, 0) }
        }

        /** A LazyColumn's content that hands its scope to [content] as an [ItemListScope]. */
        @JvmStatic
        fun content(content: (ItemListScope) -> Unit): LazyListScope.() -> Unit = {
            val scope = this
            content(object : ItemListScope, LazyListScope by scope {})
        }
    }
}
