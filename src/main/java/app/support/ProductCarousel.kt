package app.support

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.di.generated.AppComponent
import app.paging.ImageLoader
import app.prefs.CellLayout
import com.dorravex.android.application.MainApplication
import com.dorravex.model.api.product.Product
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import locals.LocalThemeConfig

/**
 * A carousel of [products] under its [title], scrolled along [orientation]; [placeholder] shows
 * instead while [isLoading]. Each product is a product cell of the theme's grid cell for
 * [styles], [itemModifier] wide ([ProductCardRow]; [ProductCardList] for a vertical carousel, its
 * cells as wide as the list), with the add-to-basket and wishlist buttons: a tap on the cell
 * opens the product ([onProductClick], by its id), the wishlist button runs [actionHandler], the
 * basket button [itemCallbackA], or [itemCallbackB] (be told when it is back) for a product out of
 * stock. [scrollCallback] takes a product's new quantity; the cells here change none.
 */
@Composable
fun ProductCarousel(
    isLoading: Boolean,
    modifier: Modifier,
    title: String?,
    products: List<Product>,
    cardOrientation: ProductCardOrientation,
    orientation: Orientation,
    styles: VennStyles?,
    itemModifier: Modifier,
    onProductClick: (String) -> Unit,
    actionHandler: (Product) -> Unit,
    itemCallbackA: (Product) -> Unit,
    itemCallbackB: (Product) -> Unit,
    scrollCallback: (Product, Int) -> Unit,
    placeholder: @Composable () -> Unit,
) {
    if (isLoading) {
        placeholder()
        return
    }
    val style = styles ?: VennStyles.NATIVE
    val theme = LocalThemeConfig.current.productCellGridTheme[style]
    // Each with its price in the shopper's currency, through the app's product state mapper.
    val application = LocalContext.current.applicationContext as MainApplication
    val mapper = remember { (application.component() as AppComponent).eventBusLazy.get() as ImageLoader }
    val options = ProductCellOptions(isAddToBasketEnabled = true, isAddToWishlistEnabled = true, fillMaxWidth = false)
    val cellTheme = theme ?: ProductCellTheme()
    Column(modifier) {
        title?.let { Text(it) }
        if (orientation == Orientation.Horizontal) {
            ProductCardRow(
                Modifier, itemModifier, products.size, mapper, products, cardOrientation, style, cellTheme, options, CellLayout.PLP,
                onProductClick, actionHandler, itemCallbackA, itemCallbackB, scrollCallback, currentComposer, 0, 1,
            )
        } else {
            ProductCardList(
                Modifier, products.size, mapper, products, cardOrientation, style, cellTheme, options, CellLayout.PLP,
                onProductClick, actionHandler, itemCallbackA, itemCallbackB, scrollCallback, placeholder, currentComposer, 0, 1,
            )
        }
    }
}
