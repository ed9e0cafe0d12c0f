// Adapter: androidx.compose.foundation.lazy.LazyListScope's item and items in the form the merged
// callbacks call them, with the item content as a composable lambda instance (ComposableLambda,
// built by composableLambdaInstance) instead of a composable function value; hands on to the real
// LazyListScope.item/items.
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** LazyListScope.item(key, contentType) { content(this) } */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: ComposableLambda) =
    item(key, contentType) { content.invoke(this, currentComposer, 0) }

/**
 * LazyListScope.items(count, key, contentType) { index -> itemContent(this, index) }; the key lambda may be
 * typed as the merged lambdas hand it (any index-to-key function), its keys are not null.
 */
fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any?)? = null,
    contentType: (Int) -> Any? = { null },
    itemContent: ComposableLambda,
) = items(count, key?.let { keyOf -> { index: Int -> keyOf(index)!! } }, contentType) { index ->
    itemContent.invoke(this, index, currentComposer, 0)
}
