package pagerscroll

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.lifecycleScope
import app.ui.compose4.PageScrollJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import modulepager.PagedModulesFragment

/**
 * A module's request to show another page of the paged modules: scrolls [pagerState] to the page
 * index it is given, in [scope] (the fragment's lifecycle when there is none). [role] 23 is the
 * only one the code makes.
 */
class ScrollToModuleAction(
    private val scope: CoroutineScope?,
    private val fragment: PagedModulesFragment,
    private val pagerState: PagerState,
    val role: Int,
) : (Any?) -> Unit {
    override fun invoke(page: Any?) {
        val index = (page as Number).toInt()
        (scope ?: fragment.lifecycleScope).launch { PageScrollJob(pagerState, index).invoke() }
    }
}
