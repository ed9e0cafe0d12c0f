package pagerscroll

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Moves [pagerState] on to the page after the current one among [pages], back to the first after the
 * last; with no pages nothing moves.
 */
class PagerScrollTask(
    private val pagerState: PagerState,
    private val pages: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pages.isEmpty()) return
        pagerState.animateScrollToPage((pagerState.currentPage + 1) % pages.size)
    }
}
