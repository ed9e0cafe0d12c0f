// Adapters: Compose foundation's lazy staggered grid under the names the merged
// app/ui/callbacks/ComposableContentLambda.kt uses: the item provider (the library's internal
// LazyStaggeredGridItemProviderImpl, seen as the LazyLayoutItemProvider it is), an interval (the
// internal LazyStaggeredGridInterval, seen as its Interval interface) and the items' scope (the
// library's internal LazyStaggeredGridItemScopeImpl object).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package staggered

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScopeImpl

typealias StaggeredItemProvider = LazyLayoutItemProvider
typealias StaggeredInterval = LazyLayoutIntervalContent.Interval

val StaggeredScope: LazyStaggeredGridItemScope = LazyStaggeredGridItemScopeImpl
