// Adapter: foundation's LazyListScope (androidx.compose.foundation.lazy) under the names the merged lambdas use, with
// items taking the post-compiler item lambda, and item and items (default arguments given by a mask) in the static
// form they call.
package lazylist

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias LazyListContent = LazyListScope

interface LazyListScope : androidx.compose.foundation.lazy.LazyListScope {
    /** items(count, key, contentType) { index -> itemContent(this, index) } */
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
        items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

    companion object {
        /** item(content = content): one item drawn by the composable lambda [content] of the item's scope. */
        @JvmStatic
        fun item(scope: androidx.compose.foundation.lazy.LazyListScope, content: Any) {
            val lambda = content as ComposableLambda
            scope.item { lambda.invoke(this, currentComposer, 0) }
        }

        /** items(count, key, itemContent = content); bit 2 of [mask] leaves the key out. */
        @JvmStatic
        fun items(scope: androidx.compose.foundation.lazy.LazyListScope, count: Int, key: ((Int) -> Any)?, content: Any, mask: Int) {
            val lambda = content as ComposableLambda
            scope.items(count, if (mask and 2 != 0) null else key) { index -> lambda.invoke(this, index, currentComposer, 0) }
        }
    }
}
