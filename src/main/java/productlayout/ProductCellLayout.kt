package productlayout

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.prefs.CellLayout
import app.product.cell.ProductCellLambda
import cell.ProductCell
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import productcard.ProductCardContent

/**
 * The product cell with content of its caller's, in post-compiler form (its restart is
 * `app.product.cell.ProductCellLambda`): a vertical [ProductCell] for the screen [cellLayout] whose
 * slot holds [content] (a composable of the composer and its flags), then the card's actions
 * ([ProductCardContent.actions]).
 */
object ProductCellLayout {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        inWishlist: Boolean,
        cellLayout: CellLayout?,
        content: Function2<*, *, *>?,
        onWishlistClick: Function1<*, *>,
        onBasketClick: Function1<*, *>,
        onNotifyMeClick: Function1<*, *>?,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer.startRestartGroup(1210517027)
        ProductCell(
            modifier, state, ProductCardOrientation.VERTICAL, options, theme ?: ProductCellTheme(), cellLayout ?: CellLayout.PLP, false,
            {
                Column {
                    (content as ((Composer, Int) -> Any?)?)?.invoke(currentComposer, 0)
                    ProductCardContent.actions(state, options, theme, inWishlist, onWishlistClick, onBasketClick, onNotifyMeClick)
                }
            },
            null, null, null, c, 0, 0, 0,
        )
        // The cell's restart (one without content or a notify-me action restarts itself).
        c.endRestartGroup()?.updateScope(
            if (content != null && onNotifyMeClick != null) {
                ProductCellLambda(
                    modifier, state, options, theme, inWishlist, cellLayout, content, onWishlistClick, onBasketClick,
                    onNotifyMeClick, changed,
                )
            } else {
                { next, _ ->
                    render(
                        modifier, state, options, theme, inWishlist, cellLayout, content, onWishlistClick, onBasketClick,
                        onNotifyMeClick, next, changed or 1,
                    )
                }
            },
        )
    }
}
