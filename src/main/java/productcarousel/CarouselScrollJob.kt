package productcarousel

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls [pagerState] to [page] with the pager's animation (a launcher's job for a tap on a
 * carousel's page title).
 */
class CarouselScrollJob(private val pagerState: PagerState, private val page: Int) {

    /** Suspends until the animated scroll ends or the coroutine is cancelled. */
    suspend fun invoke() {
        pagerState.animateScrollToPage(page)
    }
}
