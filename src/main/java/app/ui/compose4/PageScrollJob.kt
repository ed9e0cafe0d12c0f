/*
 * Animates the pager to the given page, suspending until the scroll animation ends.
 */
package app.ui.compose4

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls [pagerState] to [page].
 */
internal class PageScrollJob(private val pagerState: PagerState, private val page: Int) {

    suspend fun invoke() {
        pagerState.animateScrollToPage(page)
    }
}
