package cellcontent

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dorravex.model.theme.plp.ProductCellTheme
import images.RemoteImage
import labels.invokeComposable
import kotlin.jvm.internal.Lambda

/**
 * A page of a product cell's image pager: the page's image (its URL) as wide as the cell's box
 * ([scope]) and as tall as the [theme]'s height multiplier times that width (a square without one).
 * [kind] names the content (7: the cell's image page, the one the code creates).
 */
class ContentLambda(private val theme: ProductCellTheme?, private val scope: BoxWithConstraintsScope, private val kind: Int) :
    Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    override fun invoke(url: Any?, composer: Composer, changed: Int) {
        val multiplier = theme?.heightMultiplier ?: theme?.image?.heightMultiplier
        val ratio = 1f / (multiplier?.takeIf { it > 0f } ?: 1f)
        invokeComposable(composer) {
            RemoteImage(
                modifier = Modifier.width(scope.maxWidth).aspectRatio(ratio),
                url = url as String?,
                contentScale = ContentScale.Crop,
            )
        }
    }
}
