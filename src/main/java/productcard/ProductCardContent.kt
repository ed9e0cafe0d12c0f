package productcard

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.prefs.CellLayout
import app.product.cell.ProductCellLambda
import basketui.AddToBasketKt
import cell.ProductCell
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import labels.ThemedLabel
import widgets.SharedKt

/**
 * The product card of the product lists, in post-compiler form (its restart is
 * `app.product.cell.ProductCellLambda`): the product cell ([ProductCell]: image, name and price, laid
 * out for [orientation] and the screen [cellLayout]) with the card's actions ([actions]) in its slot.
 */
object ProductCardContent {
    @JvmStatic
    fun render(
        modifier: Modifier,
        state: ProductState,
        orientation: ProductCardOrientation?,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        inWishlist: Boolean,
        cellLayout: CellLayout?,
        onWishlistClick: Function1<*, *>,
        onBasketClick: Function1<*, *>,
        onNotifyMeClick: Function1<*, *>?,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer.startRestartGroup(-1538221905)
        ProductCell(
            modifier, state, orientation ?: ProductCardOrientation.VERTICAL, options, theme ?: ProductCellTheme(),
            cellLayout ?: CellLayout.PLP, false,
            { actions(state, options, theme, inWishlist, onWishlistClick, onBasketClick, onNotifyMeClick) },
            null, null, null, c, 0, 0, 0,
        )
        // The card's restart (a card without a notify-me action restarts itself).
        c.endRestartGroup()?.updateScope(
            if (onNotifyMeClick != null) {
                ProductCellLambda(
                    modifier, state, orientation, options, theme, inWishlist, cellLayout, onWishlistClick, onBasketClick,
                    onNotifyMeClick, changed,
                )
            } else {
                { next, _ ->
                    render(
                        modifier, state, orientation, options, theme, inWishlist, cellLayout, onWishlistClick, onBasketClick,
                        null, next, changed or 1,
                    )
                }
            },
        )
    }

    /**
     * A card's actions, as the options enable them: for a product out of stock the theme's notify-me
     * label, whose tap hands [state] to [onNotifyMeClick] (none without it), else the add-to-basket
     * button ([onBasketClick]); then the wishlist heart, filled while [inWishlist] ([onWishlistClick]).
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun actions(
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        inWishlist: Boolean,
        onWishlistClick: Function1<*, *>,
        onBasketClick: Function1<*, *>,
        onNotifyMeClick: Function1<*, *>?,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (state.isOutOfStock) {
                if (onNotifyMeClick != null) {
                    ThemedLabel(
                        text = null,
                        theme = theme?.actions?.notifyMe,
                        onClick = { (onNotifyMeClick as (ProductState) -> Any?)(state) },
                    )
                }
            } else if (options.isAddToBasketEnabled) {
                AddToBasketKt.AddToBasketButton(null, state, 0, theme, onBasketClick, currentComposer, 0, 5)
            }
            if (options.isAddToWishlistEnabled) {
                SharedKt.WishlistButton(null, state, inWishlist, 0, theme, onWishlistClick, currentComposer, 0, 9)
            }
        }
    }
}
