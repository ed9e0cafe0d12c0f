// Adapter: Compose foundation's PagerState under its minified name; j() is its currentPage.
package S

import androidx.compose.foundation.pager.PagerState

typealias d_2 = PagerState

/** currentPage */
fun d_2.j(): Int = currentPage
