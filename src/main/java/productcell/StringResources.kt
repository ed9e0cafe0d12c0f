package productcell

import com.dorravex.model.vlayout.VLoyaltyTierTitle
import com.dorravex.model.config.Customer
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import labels.ThemedLabel
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.prefs.CellLayout
import app.products.carousel.HomepageNavContent
import app.products.carousel.ProductRowBuilder
import cell.ProductCell
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import labels.invokeComposable

/** The product cells of the catalogue's rows and carousels. */
object StringResources {
    /**
     * One product of a row or carousel, in the post-compiler form the item lambdas call (a null
     * [modifier] for none): the product cell, as wide as its row when the options say so, with
     * the add-to-basket and wishlist buttons that the options enable. [onImpression] hears of the
     * product once it shows.
     */
    @JvmStatic
    fun ProductCellContent(
        modifier: Modifier?,
        styles: VennStyles,
        position: Int,
        orientation: ProductCardOrientation,
        product: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        cellConfig: CellLayout?,
        isManualDataSource: Boolean,
        onItemClick: (ProductState) -> Unit,
        onAddToBasket: (ProductState) -> Unit,
        onWishlist: (String) -> Unit,
        onImpression: (ProductState) -> Unit,
        itemContent: ((ProductState, ProductCellOptions) -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        val c = composer.startRestartGroup(1408167521)
        invokeComposable(c) {
            LaunchedEffect(product.id) { onImpression(product) }
        }
        val cellModifier = (modifier ?: Modifier).let { if (options.fillMaxWidth) it.fillMaxWidth() else it }
        ProductCell(
            cellModifier, product, orientation, options, theme ?: ProductCellTheme(), cellConfig ?: CellLayout.PLP, false,
            {
                Row {
                    if (options.isAddToBasketEnabled) {
                        IconButton(onClick = { onAddToBasket(product) }) { Icon(Icons.Filled.ShoppingCart, contentDescription = null) }
                    }
                    if (options.isAddToWishlistEnabled) {
                        IconButton(onClick = { onWishlist(product.id) }) { Icon(Icons.Filled.FavoriteBorder, contentDescription = null) }
                    }
                }
            },
            onItemClick, null, null, c, 0, 0, 0,
        )
        c.endRestartGroup()?.updateScope { next, _ ->
            ProductCellContent(
                modifier, styles, position, orientation, product, options, theme, cellConfig, isManualDataSource,
                onItemClick, onAddToBasket, onWishlist, onImpression, itemContent, next, changed or 1, changed1, default,
            )
        }
    }

    /**
     * A row of product cells, in the post-compiler form (bit 0 of [default] leaves the modifier out):
     * the paged [items] and then the [products], scrolled sideways ([ProductRowBuilder] fills it).
     * [position] is the row's place on its page.
     */
    @JvmStatic
    fun ProductRow(
        modifier: Modifier,
        position: Int,
        items: K3.c_2?,
        products: List<ProductState>?,
        orientation: ProductCardOrientation,
        styles: VennStyles,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        cellConfig: CellLayout?,
        onItemClick: (ProductState) -> Unit,
        onAddToBasket: (ProductState) -> Unit,
        onWishlist: (String) -> Unit,
        onImpression: (ProductState) -> Unit,
        itemContent: ((ProductState, ProductCellOptions) -> Unit)?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val c = composer.startRestartGroup(-1807414405)
        invokeComposable(c) {
            LazyRow(if (default and 1 != 0) Modifier else modifier) {
                val scope = this
                ProductRowBuilder(
                    items, products, options, styles, orientation, theme, cellConfig, onItemClick, onAddToBasket, onWishlist,
                    onImpression, itemContent,
                ).invoke(object : O.q_2, LazyListScope by scope {})
            }
        }
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(
            HomepageNavContent(
                modifier, position, items, products, orientation, styles, theme, options, cellConfig, onItemClick,
                onAddToBasket, onWishlist, onImpression, itemContent, changed, default,
            ) as (Composer, Int) -> Unit,
        )
    }


    /**
     * The loyalty tier title: [title]'s label text with the [customer]'s first name and the name of
     * [tier] (by its index in the title's tier names, else "Tier n") in place of its `%@`s.
     */
    @JvmStatic
    fun LoyaltyTierTitle(modifier: Modifier?, title: VLoyaltyTierTitle?, customer: Customer?, tier: LoyaltyTierSummary?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val index = tier?.tierIndex ?: 0
            val tierName = title?.tierNames?.getOrNull(index) ?: "Tier ${index + 1}"
            val text = title?.titleLabel?.text?.replaceFirst("%@", customer?.firstName.orEmpty())?.replaceFirst("%@", tierName) ?: tierName
            ThemedLabel(modifier = modifier ?: Modifier, text = text, theme = title?.titleLabel)
        }
}
