package productimage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.prefs.CellLayout
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions
import labels.invokeComposable

/** A product cell's images, swiped sideways, in the post-compiler form the cell's image box calls. */
object ProductImagePager {
    /**
     * The images of [state] (at most [ImageSwipeConfig.maxImagePreviewCount] of them when set; one
     * empty page for a product without images) as pages of [pagerState] (remembered when bit 16 of
     * [default] is set), each drawn by [content] (a composable of the page's image URL, the composer
     * and its flags); across the width when [ProductCellOptions.fillMaxWidth]. Bit 1 of [default]: no
     * [modifier]. [layout] is the screen the cell is laid out for; the page's size is its content's.
     */
    @JvmStatic
    fun render(
        modifier: Modifier?,
        swipeConfig: ImageSwipeConfig?,
        options: ProductCellOptions,
        state: ProductState,
        pagerState: PagerState?,
        layout: CellLayout?,
        content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val c = composer.startRestartGroup(1409722405)
        val m = if (default and 1 != 0) Modifier else modifier ?: Modifier
        val max = swipeConfig?.maxImagePreviewCount?.takeIf { it > 0 }
        val urls: List<String?> = state.imagesUrl.let { if (max != null) it.take(max) else it }.ifEmpty { listOf(null) }
        invokeComposable(c) {
            val pages = if (default and 16 != 0 || pagerState == null) rememberPagerState { urls.size } else pagerState
            HorizontalPager(pages, if (options.fillMaxWidth) m.fillMaxWidth() else m) { page ->
                content(urls.getOrNull(page), currentComposer, 0)
            }
        }
        c.endRestartGroup()?.updateScope { next, _ ->
            render(modifier, swipeConfig, options, state, pagerState, layout, content, next, changed or 1, default)
        }
    }
}
