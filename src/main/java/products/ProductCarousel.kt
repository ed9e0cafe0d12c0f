package products

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.prefs.CellLayout
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import locals.LocalThemeConfig
import productcell.StringResources

/**
 * A carousel of [products] (their states, priced already) under its [title], along [orientation]: each a product
 * cell [modifier] wide in the theme's grid cell for [styles], laid out for [source]. A tap on a cell hands its state
 * to [onProductCardClicked], its wishlist button to [onAddToWishlistClicked], its basket button to
 * [onAddToBasketClicked], or, for a product out of stock, to [onSubscribeToRestockNotification]. [emptyContent]
 * shows while [isLoading] or without products; [onQuantityUpdated] takes a new quantity, which these cells don't change.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductCarousel(
    isLoading: Boolean,
    source: CellLayout,
    title: String?,
    products: List<ProductState>,
    cardOrientation: ProductCardOrientation,
    orientation: Orientation,
    styles: VennStyles?,
    modifier: Modifier,
    onProductCardClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    emptyContent: @Composable () -> Unit,
) {
    if (isLoading || products.isEmpty()) return emptyContent()
    val style = styles ?: VennStyles.NATIVE
    val theme = LocalThemeConfig.current.productCellGridTheme[style]
    val options = ProductCellOptions(isAddToBasketEnabled = true, isAddToWishlistEnabled = true, fillMaxWidth = false)
    val cell: @Composable (Int, ProductState) -> Unit = { index, state ->
        StringResources.ProductCellContent(
            modifier, style, index, cardOrientation, state, options, theme, source, false, onProductCardClicked,
            { if (it.isOutOfStock) onSubscribeToRestockNotification(it) else onAddToBasketClicked(it) },
            { onAddToWishlistClicked(state) }, {}, null, currentComposer, 0, 0, 0,
        )
    }
    Column {
        title?.let { Text(it) }
        if (orientation == Orientation.Horizontal) {
            LazyRow { itemsIndexed(products) { index, state -> cell(index, state) } }
        } else {
            LazyColumn { itemsIndexed(products) { index, state -> cell(index, state) } }
        }
    }
}
