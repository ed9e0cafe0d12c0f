// Stand-in for paging's PagerUiReceiver (an inner class of androidx.paging.PageFetcher) under its
// minified name: the presenter's retry goes on the fetcher's retry events, its refresh to the fetcher.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s4

import androidx.paging.UiReceiver

class l(private val fetcher: J3.d0, private val retryEvents: J3.d0.RetryEvents) : UiReceiver {
    override fun retry() = retryEvents.send()

    override fun refresh() = fetcher.refresh()
}
