package paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * The items of a paged list as Compose state, for lazy lists: [itemCount] items so far, [get]
 * reads one (and asks for the next page when it nears the end), [loadState] tells loading,
 * errors and the end of the list. Built by [collectAsItemCount].
 */
class ItemCount<T : Any>(private val flow: Flow<PagingData<T>>) {
    private val presenter = object : PagingDataPresenter<T>(AndroidUiDispatcher.Main, null) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            snapshotList = snapshot()
        }
    }

    /** The items loaded so far; null where a placeholder stands. */
    var snapshotList: ItemSnapshotList<T> by mutableStateOf(presenter.snapshot())
        private set

    /** How many items (and placeholders) the list holds so far. */
    val itemCount: Int
        get() = snapshotList.size

    /** The load states of the list: refresh, next and previous pages. */
    var loadState: CombinedLoadStates by mutableStateOf(
        presenter.loadStateFlow.value ?: CombinedLoadStates(
            refresh = LoadState.NotLoading(false),
            prepend = LoadState.NotLoading(false),
            append = LoadState.NotLoading(false),
            source = LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false)),
        )
    )
        private set

    /** The item at [index]; reading it lets the pager load more around it. */
    operator fun get(index: Int): T? {
        presenter[index]
        return snapshotList[index]
    }

    /** The item at [index] without triggering a load. */
    fun peek(index: Int): T? = snapshotList[index]

    /** Loads the list again from the start. */
    fun refresh() = presenter.refresh()

    /** Retries the last failed load. */
    fun retry() = presenter.retry()

    internal suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }

    internal suspend fun collectLoadState() {
        presenter.loadStateFlow.filterNotNull().collect { loadState = it }
    }
}

/** Collects this paged flow into an [ItemCount] that lives as long as the composition. */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsItemCount(): ItemCount<T> {
    val items = remember(this) { ItemCount(this) }
    LaunchedEffect(items) { items.collectPagingData() }
    LaunchedEffect(items) { items.collectLoadState() }
    return items
}
