package recommendations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketRecommendedProductTheme
import labels.ThemedLabel

/**
 * The basket's recommended product ([product]; nothing without one): the section title, the
 * product's name and price, and a button that adds it to the basket through [viewModel]; while
 * [isAdding] a progress indicator stands in for the button.
 */
@Composable
fun RecommendedProductSection(
    theme: BasketRecommendedProductTheme?,
    product: ProductState?,
    viewModel: BasketViewModel,
    isAdding: Boolean,
) {
    if (product == null) return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        ThemedLabel(text = theme?.title?.text ?: "You may also like", theme = theme?.title)
        ThemedLabel(text = product.productName, theme = theme?.productName)
        ThemedLabel(text = product.currentPrice.originalPrice, theme = theme?.price)
        if (isAdding) {
            CircularProgressIndicator(Modifier.padding(8.dp))
        } else {
            ThemedLabel(
                text = theme?.addButton?.text ?: "Add to basket",
                theme = theme?.addButton,
                onClick = { viewModel.onAddToBasketClicked(product) },
            )
        }
    }
}
