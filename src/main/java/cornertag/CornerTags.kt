package cornertag

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag
import images.RemoteImage
import labels.invokeComposable

/** The corner tags of a product cell's image, in the post-compiler form the cell's image box calls. */
object CornerTags {
    /** The [tags] whose product tag the product of [state] carries, in config order. */
    @JvmStatic
    fun matching(state: ProductState, tags: List<CornerTag>): List<CornerTag> {
        val productTags = state.product?.tagsSeparated.orEmpty()
        return tags.filter { it.tag != null && it.tag in productTags }
    }

    /** The [tag]'s image in [modifier], [CornerTag.ImageConfig.height] dp tall (50 without one). */
    @JvmStatic
    fun render(modifier: Modifier, tag: CornerTag, state: ProductState, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            RemoteImage(modifier = modifier.height((tag.imageConfig?.height ?: 50).dp), url = tag.imageConfig?.url)
        }

    /** The corner [tag] alone, as a badge: its image in [modifier], drawn as [render] draws it. */
    @JvmStatic
    fun Badge(modifier: Modifier, tag: CornerTag, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            RemoteImage(modifier = modifier.height((tag.imageConfig?.height ?: 50).dp), url = tag.imageConfig?.url)
        }
}
