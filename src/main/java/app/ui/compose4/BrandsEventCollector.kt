/*
 * Routes each value a flow emits to one of several targets, chosen by the kind fixed at
 * construction. The target is untyped and is cast inside each branch. Most branches fold the value
 * into a view model's state with a compare-and-set retry loop, so a write made by another party
 * between the read and the write is retried, not lost. The other branches forward the value to a
 * channel, a state holder or a demand-counting handler. Because collection is sequential, a branch
 * that suspends also holds back the next upstream value.
 */
package app.ui.compose4

import app.animation.FloatStateHolder
import app.blogs.BlogListState
import app.filters.FilterViewState
import app.input.InputMethodManagerWrapper
import app.input.StylusHandwritingApi34
import app.lazyload.ViewModelLazyDelegate
import app.lockscreen.ViewState as LockViewState
import app.order.OrdersScreenState
import app.pagecache.FilterRange
import K3.c_2 as PagingItems
import app.pagesource.ChannelScope
import androidx.paging.CombinedLoadStates
import app.pagesource.PageData
import app.pagesource.PageUpdate
import app.paging.ProductsListState
import app.reactive.KeyHandler
import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.model.api.LockStatus
import com.dorravex.model.api.lock.LockHeaderStatus
import com.dorravex.orders.OrdersViewModel
import com.dorravex.presentation.plp.ProductsListViewModel

import android.os.Build
import android.view.View

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.collections.IndexedValue

class BrandsEventCollector(
    private val target: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Kind 4 hands each value to send, which suspends while the channel is full and, unlike kind
     * 5, lets a closed-channel exception reach the collector.
     */
    constructor(channel: SendChannel<Any?>) : this(channel, 4)

    /**
     * If the target or value does not have the type that kind expects, the first cast in that
     * branch throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val count = value as Int
                val flow = (target as BrandsViewModel).viewState
                // The loop reads the state, copies it with only basketItemCount changed, and
                // retries if the state moved meanwhile. For example, a count of 3 yields
                // basketItemCount = 3 with every other field kept.
                while (true) {
                    val current = flow.value
                    val updated = (current as ViewState).copy(basketItemCount = count)
                    if (flow.compareAndSet(current, updated)) break
                }
            }

            1 -> refreshProducts(value as PageData)

            2 -> {
                val headerStatus = value as LockHeaderStatus
                val viewModel = target as LockScreenViewModel
                // The current status is read from viewState, but the write goes to
                // mutableViewState. A write happens only when the header and the stored status
                // disagree; if they already match, nothing is written.
                if (headerStatus == LockHeaderStatus.unlocked && (viewModel.viewState.value as LockViewState).lockStatus == LockStatus.locked) {
                    do {
                        val current = viewModel.mutableViewState.value
                    } while (!viewModel.mutableViewState.compareAndSet(
                            current,
                            (current as LockViewState).copy(lockStatus = LockStatus.unlocked)
                        )
                    )
                } else if (headerStatus == LockHeaderStatus.locked && (viewModel.viewState.value as LockViewState).lockStatus == LockStatus.unlocked) {
                    do {
                        val current = viewModel.mutableViewState.value
                    } while (!viewModel.mutableViewState.compareAndSet(
                            current,
                            (current as LockViewState).copy(lockStatus = LockStatus.locked)
                        )
                    )
                }
            }

            3 -> emitIndexedValue(value as IndexedValue<Any?>)

            4 -> (target as SendChannel<Any?>).send(value)

            5 -> awaitAndEmit(value as PageUpdate)

            // trySend never suspends; if the channel cannot take the value, the result is ignored
            // and the signal is dropped.
            6 -> (target as Channel<Unit>).trySend(value as Unit)

            7 -> (target as PagingItems).loadStateHolder.value = value as CombinedLoadStates

            // Any Number is accepted; for example, an Int 2 is stored as 2.0f.
            8 -> (target as FloatStateHolder).floatState.setFloat((value as Number).toFloat())

            // Below API 34 this branch does nothing, and the emitted value is never used.
            9 -> if (Build.VERSION.SDK_INT >= 34) {
                val wrapper = target as InputMethodManagerWrapper
                StylusHandwritingApi34.startStylusHandwriting(wrapper.inputMethodManager(), wrapper.view as View)
            }

            10 -> {
                val requestBuffer = target as KeyHandler<Any?>
                requestBuffer.subscriber.onNext(value)
                // Each delivered value uses up one unit of demand. With REQUESTED at 2, the first
                // value leaves 1, so the collector only checks for cancellation. The second value
                // leaves 0, so the collector parks its continuation in PRODUCER and stays
                // suspended until that continuation is resumed.
                if (KeyHandler.REQUESTED.decrementAndGet(requestBuffer) > 0) {
                    requestBuffer.context.ensureActive()
                } else {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        KeyHandler.PRODUCER.set(requestBuffer, continuation)
                    }
                }
            }

            11 -> {
                val fragments = value as List<Any?>
                val flow = (target as FilterViewModel).viewState
                while (true) {
                    val current = flow.value
                    // Replacing the fragments always clears selectedItem as well.
                    val updated = (current as FilterViewState).copy(fragments = fragments, selectedItem = null)
                    if (flow.compareAndSet(current, updated)) break
                }
            }

            12 -> {
                val page = value as Int
                val flow = (target as BlogListViewModel).viewState
                while (true) {
                    val current = flow.value
                    val updated = (current as BlogListState).copy(currentPage = page)
                    if (flow.compareAndSet(current, updated)) break
                }
            }

            else -> {
                // Every kind not handled above lands here, including negative kinds. The page is
                // wrapped in a flow that emits it once, and the order selection and the
                // cancel-success flag are reset in the same write.
                val order = value as PageData
                val viewModel = target as OrdersViewModel
                do {
                    val current = viewModel.viewState.value
                    val updated = (current as OrdersScreenState).copy(
                        ordersPagingState = flow { emit(order) },
                        selectedOrderState = null,
                        cancelOrderSuccess = false
                    )
                } while (!viewModel.viewState.compareAndSet(current, updated))
            }
        }
    }

    /**
     * A closed receiver is the only failure that is swallowed; cancellation and other exceptions
     * still propagate to the collector.
     */
    private suspend fun awaitAndEmit(value: PageUpdate) {
        val channel = (target as ChannelScope).channel
        try {
            channel.send(value)
        } catch (e: ClosedSendChannelException) {
            // The receiving side is closed; the update is dropped.
        }
    }

    /**
     * The 500 ms delay runs after the submit and before adapterDelegate is cleared. During that
     * delay, this collector takes no further page data.
     */
    private suspend fun refreshProducts(value: PageData) {
        val viewModel = target as ProductsListViewModel
        viewModel.pagingItems.submit(value)
        delay(500L)
        val updates = viewModel.uiState
        while (true) {
            val current = updates.value
            val updated = (current as ProductsListState).copy(adapterDelegate = null)
            if (updates.compareAndSet(current, updated)) break
        }
    }

    /**
     * The value is recorded in the controller only after the shared-flow emit returns, so a
     * suspended emit also delays the record.
     */
    private suspend fun emitIndexedValue(value: IndexedValue<Any?>) {
        val viewModel = target as ViewModelLazyDelegate
        (viewModel.sharedEvents as MutableSharedFlow<IndexedValue<Any?>>).emit(value)
        (viewModel.controller as FilterRange).record(value)
    }
}
