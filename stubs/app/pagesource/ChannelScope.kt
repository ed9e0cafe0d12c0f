// Stand-in for paging's producer scope of its channel flows (androidx.paging SimpleProducerScope,
// internal to paging-common): the channel that a page flow's events are sent into.
package app.pagesource

import kotlinx.coroutines.channels.SendChannel

interface ChannelScope {
    val channel: SendChannel<PageUpdate>
}
