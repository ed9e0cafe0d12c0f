// Adapters: Compose foundation's lazy layout item providers (androidx.compose.foundation.lazy.layout.
// LazyLayoutItemProvider; the list's, grid's, staggered grid's and pager's are the library's private
// or internal classes) as the merged app/ui/callbacks/ComposableContentLambda.kt reads them: content
// is a provider's private intervalContent and scope the list provider's item scope (both read by
// reflection), intervalAt an interval list's get, and item an interval's composable item (getItem,
// the member that each of the library's interval classes holds), as the function of its scope,
// local index, composer and change flags that it is compiled to.
@file:Suppress("UNCHECKED_CAST")
package lazylist

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer

typealias ListItemProvider = LazyLayoutItemProvider
typealias ListInterval = LazyLayoutIntervalContent.Interval

/** The provider's intervalContent (private) */
val LazyLayoutItemProvider.content: LazyLayoutIntervalContent<*>
    get() = javaClass.getDeclaredField("intervalContent").apply { isAccessible = true }.get(this) as LazyLayoutIntervalContent<*>

/** The list provider's itemScope */
val LazyLayoutItemProvider.scope: Any?
    get() = javaClass.getMethod("getItemScope").apply { isAccessible = true }.invoke(this)

/** get(index): the interval that holds the item at [index] */
fun <T> IntervalList<T>.intervalAt(index: Int): IntervalList.Interval<T> = get(index)

/** item */
val LazyLayoutIntervalContent.Interval.item: Function4<Any?, Int, Composer, Int, Unit>
    get() = javaClass.getMethod("getItem").apply { isAccessible = true }.invoke(this) as Function4<Any?, Int, Composer, Int, Unit>
