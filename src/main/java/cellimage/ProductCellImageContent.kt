package cellimage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.prefs.CellLayout
import coil.compose.AsyncImage
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import labels.ThemedLabel

/**
 * A product cell's image: the product's first image, as tall as the theme's height multiplier
 * times its width (a square without one; a product page's cells keep the square), with the
 * product's tags over its top start corner when the options enable tags.
 */
@Composable
fun ProductCellImageContent(
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    state: ProductState,
    screenOrigin: CellLayout,
) {
    val multiplier = if (screenOrigin == CellLayout.PLP) theme?.heightMultiplier ?: theme?.image?.heightMultiplier else null
    val ratio = 1f / (multiplier?.takeIf { it > 0f } ?: 1f)
    Box(modifier = Modifier.fillMaxWidth().aspectRatio(ratio)) {
        AsyncImage(
            model = state.imageUrl,
            contentDescription = state.productName,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(ratio),
        )
        if (options.isTagsEnabled && state.imageOverlayTags.isNotEmpty()) {
            Column(modifier = Modifier.align(Alignment.TopStart).padding(4.dp)) {
                state.imageOverlayTags.forEach { tag -> ThemedLabel(text = tag.label, theme = tag.theme) }
            }
        }
    }
}
