// Stand-in for paging's cached page event flow (androidx.paging CachedPageEventFlow, whose fields are
// private): the shared flow its indexed page events go out on, and the page controller that records them.
package app.lazyload

import app.pagecache.FilterRange
import kotlinx.coroutines.flow.MutableSharedFlow

class ViewModelLazyDelegate(
    val sharedEvents: MutableSharedFlow<IndexedValue<Any?>?>,
    val controller: FilterRange,
)
