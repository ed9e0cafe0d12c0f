// Adapter: two members of Compose Foundation's PagerState under the minified names that the pager
// branch of ForgotPasswordHostLambda calls: i clamps a page into the pager's range, r.g asks the
// pager to show that page at its next layout (PagerState.requestScrollToPage).
package forgotpassword

import androidx.compose.foundation.pager.PagerState

/** [page] within 0 until the pager's page count (0 when it has no pages). */
fun PagerState.i(page: Int): Int = if (pageCount > 0) page.coerceIn(0, pageCount - 1) else 0

val PagerState.r: PagerScrollRequest
    get() = PagerScrollRequest(this)

class PagerScrollRequest(private val state: PagerState) {
    fun g(page: Int) = state.requestScrollToPage(page)
}
