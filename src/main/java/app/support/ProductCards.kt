package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.paging.ImageLoader
import app.prefs.CellLayout
import com.dorravex.model.api.product.Product
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import labels.invokeComposable
import productcarousel.ProductCarouselLambda
import productcell.StringResources

/**
 * A sideways row of product cards, in post-compiler form (bit 0 of [default] leaves the modifier
 * out): the first [count] of [products], each turned into its state by [stateMapper] and drawn as a
 * product cell ([StringResources.ProductCellContent]) [itemModifier] wide. A tap on a card opens the
 * product ([onProductClick], by its id); its wishlist button runs [onWishlist], its basket button
 * [onBasket], or [onRestock] for a product out of stock; [onQuantityUpdated] takes a new quantity (the
 * cards here change none). Its restart is [ProductCarouselLambda].
 */
@Suppress("UNCHECKED_CAST")
fun ProductCardRow(
    modifier: Modifier,
    itemModifier: Modifier,
    count: Int,
    stateMapper: ImageLoader,
    products: List<Product>,
    cardOrientation: ProductCardOrientation,
    styles: VennStyles,
    cellTheme: ProductCellTheme,
    cellOptions: ProductCellOptions,
    cellLayout: CellLayout,
    onProductClick: (String) -> Unit,
    onWishlist: (Product) -> Unit,
    onBasket: (Product) -> Unit,
    onRestock: (Product) -> Unit,
    onQuantityUpdated: (Product, Int) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val c = composer.startRestartGroup(-1731190874)
    invokeComposable(c) {
        LazyRow(if (default and 1 != 0) Modifier else modifier) {
            productCards(
                itemModifier, count, stateMapper, products, cardOrientation, styles, cellTheme, cellOptions, cellLayout,
                onProductClick, onWishlist, onBasket, onRestock,
            )
        }
    }
    c.endRestartGroup()?.updateScope(
        ProductCarouselLambda(
            modifier, itemModifier, count, stateMapper, products, cardOrientation, styles, cellTheme, cellOptions, cellLayout,
            onProductClick as (Any?) -> Unit, onWishlist as (Any?) -> Unit, onBasket as (Any?) -> Unit,
            onRestock as (Any?) -> Unit, onQuantityUpdated as (Any?, Any?) -> Unit, changed, default,
        ),
    )
}

/**
 * The cards of [ProductCardRow] one under the other, in post-compiler form (bit 0 of [default]
 * leaves the modifier out), each as wide as the list; [placeholder] stands in while there are no
 * [products].
 */
@Suppress("UNCHECKED_CAST")
fun ProductCardList(
    modifier: Modifier,
    count: Int,
    stateMapper: ImageLoader,
    products: List<Product>,
    cardOrientation: ProductCardOrientation,
    styles: VennStyles,
    cellTheme: ProductCellTheme,
    cellOptions: ProductCellOptions,
    cellLayout: CellLayout,
    onProductClick: (String) -> Unit,
    onWishlist: (Product) -> Unit,
    onBasket: (Product) -> Unit,
    onRestock: (Product) -> Unit,
    onQuantityUpdated: (Product, Int) -> Unit,
    placeholder: @Composable () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val c = composer.startRestartGroup(1489364118)
    invokeComposable(c) {
        if (products.isEmpty()) {
            placeholder()
        } else {
            LazyColumn(if (default and 1 != 0) Modifier else modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                productCards(
                    Modifier, count, stateMapper, products, cardOrientation, styles, cellTheme, cellOptions.copy(fillMaxWidth = true),
                    cellLayout, onProductClick, onWishlist, onBasket, onRestock,
                )
            }
        }
    }
    c.endRestartGroup()?.updateScope(
        ProductCarouselLambda(
            modifier, count, stateMapper, products, cardOrientation, styles, cellTheme, cellOptions, cellLayout,
            onProductClick as (Any?) -> Unit, onWishlist as (Any?) -> Unit, onBasket as (Any?) -> Unit,
            onRestock as (Any?) -> Unit, onQuantityUpdated as (Any?, Any?) -> Unit, placeholder, changed, default,
        ),
    )
}

/** The cards of the first [count] [products], for [ProductCardRow] and [ProductCardList]. */
private fun LazyListScope.productCards(
    itemModifier: Modifier,
    count: Int,
    stateMapper: ImageLoader,
    products: List<Product>,
    cardOrientation: ProductCardOrientation,
    styles: VennStyles,
    cellTheme: ProductCellTheme,
    cellOptions: ProductCellOptions,
    cellLayout: CellLayout,
    onProductClick: (String) -> Unit,
    onWishlist: (Product) -> Unit,
    onBasket: (Product) -> Unit,
    onRestock: (Product) -> Unit,
) {
    val shown = products.take(count)
    itemsIndexed(shown) { index, product ->
        val state = remember(product) { stateMapper.toProductState(product, false).copy(isCarouselItem = true) }
        StringResources.ProductCellContent(
            itemModifier, styles, index, cardOrientation, state, cellOptions, cellTheme, cellLayout, false,
            { onProductClick(it.id) },
            { if (it.isOutOfStock) onRestock(product) else onBasket(product) },
            { onWishlist(product) },
            { }, null, currentComposer, 0, 0, 0,
        )
    }
}
