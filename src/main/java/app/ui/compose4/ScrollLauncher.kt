package app.ui.compose4

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import productcarousel.CarouselScrollJob

/**
 * Launches a page scroll of [pagerState] to [page] in [scope]. [kind] picks the job:
 * `0` uses [PageScrollJob], any other value [CarouselScrollJob].
 */
internal class ScrollLauncher(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int,
    private val kind: Int,
) : () -> Unit {
    /**
     * The call returns at once. The scroll runs in scope and stops if scope is cancelled before it
     * ends.
     */
    override fun invoke() {
        if (kind == 0) {
            scope.launch {
                PageScrollJob(pagerState, page).invoke()
            }
        } else {
            scope.launch {
                CarouselScrollJob(pagerState, page).invoke()
            }
        }
    }
}
