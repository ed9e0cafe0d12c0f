package gallery

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.ImageTheme
import images.RemoteImage
import labels.invokeComposable
import media.MediaActions
import media.MediaState
import product.GalleryPage
import product.ProductGalleryState

/** A product's image gallery, in the post-compiler form. */
object GalleryViews {
    /** The gallery's images in a pager, one a page in [imageTheme], opening at [page]. */
    @JvmStatic
    fun gallery(
        state: ProductGalleryState, media: MediaState, page: GalleryPage, imageTheme: ImageTheme, other: GalleryPage,
        actions: MediaActions, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        val pager = rememberPagerState(page.index) { state.imageUrls.size }
        HorizontalPager(pager, Modifier.fillMaxWidth()) { index ->
            RemoteImage(modifier = Modifier.fillMaxWidth(), url = state.imageUrls[index], theme = imageTheme)
        }
    }
}
