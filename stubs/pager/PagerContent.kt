// Adapter: Compose foundation's pager content (PagerLayoutIntervalContent, private to the library,
// made by reflection) as app/lazy/content/DispatchLambda.kt makes it: the page composable, the pages'
// keys and their count. As app/ui/callbacks/ComposableContentLambda.kt restarts a page: the pager's
// item provider (the library's internal PagerLazyLayoutItemProvider, seen as the LazyLayoutItemProvider
// it is), an interval (the internal PagerIntervalContent, seen as its Interval interface) and the pages'
// scope (the internal PagerScopeImpl object).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package pager

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerScopeImpl

fun PagerItemProvider(pageContent: (Any?, Any?, Any?, Any?) -> Any?, key: (Any?) -> Any?, pageCount: Int): Any =
    Class.forName("androidx.compose.foundation.pager.PagerLayoutIntervalContent")
        .getDeclaredConstructor(Function4::class.java, Function1::class.java, Integer.TYPE)
        .apply { isAccessible = true }
        .newInstance(pageContent, key, pageCount)

typealias PagerItemProvider = LazyLayoutItemProvider
typealias PagerInterval = LazyLayoutIntervalContent.Interval

val PagerScope: androidx.compose.foundation.pager.PagerScope = PagerScopeImpl
