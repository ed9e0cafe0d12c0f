// Adapters: Compose foundation's lazy list internals as app/lazy/content/DispatchLambda.kt reads them:
// ItemContent is LazyListIntervalContent, ItemScope LazyItemScopeImpl, ListState LazyListState (its
// private scroll position read by reflection) and ItemProvider makes the library's private
// LazyListItemProviderImpl (by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package lazygrid

import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState

typealias ItemContent = androidx.compose.foundation.lazy.LazyListIntervalContent
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScopeImpl
typealias ListState = androidx.compose.foundation.lazy.LazyListState

/** The list's scroll position (index, offset and the nearest range of items). */
val ListState.scrollPosition: LazyListScrollPosition
    get() = ListState::class.java.getDeclaredField("scrollPosition").apply { isAccessible = true }.get(this) as LazyListScrollPosition

/** The range of items around the first visible one whose keys are looked up. */
val LazyListScrollPosition.nearestRange: LazyLayoutNearestRangeState
    get() = nearestRangeState

/** The list's item provider over [content] for [state], its items drawn in [scope] and found by key in [keyIndexMap]. */
fun ItemProvider(state: ListState, content: ItemContent, scope: ItemScope, keyIndexMap: LazyLayoutKeyIndexMap): Any =
    Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl")
        .getDeclaredConstructor(ListState::class.java, ItemContent::class.java, ItemScope::class.java, LazyLayoutKeyIndexMap::class.java)
        .apply { isAccessible = true }
        .newInstance(state, content, scope, keyIndexMap)

// The lazy grid as the merged app/ui/callbacks/ComposableContentLambda.kt restarts its items: the item
// provider (the library's private LazyGridItemProviderImpl, seen as the LazyLayoutItemProvider it is),
// an interval (the internal LazyGridInterval, seen as its Interval interface) and the items' scope (the
// internal LazyGridItemScopeImpl object).
typealias GridItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
typealias GridInterval = androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval

val GridScope: androidx.compose.foundation.lazy.grid.LazyGridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
