package basketui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import labels.invokeComposable

/** The add-to-basket button of a product card (compiled composable form). */
object AddToBasketKt {
    /**
     * A black basket icon of [size] dp (24 by default, bit 4 of [default]); a tap hands [state] to
     * [onClick]. A product that is out of stock can't be added: its button is grey and does
     * nothing. Bit 1 of [default]: no [modifier].
     */
    @JvmStatic
    fun AddToBasketButton(
        modifier: Modifier?,
        state: ProductState,
        size: Int,
        theme: ProductCellTheme?,
        onClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composer.startRestartGroup(-1096478711)
        val m = if (default and 1 != 0) Modifier else modifier ?: Modifier
        val iconSize = if (default and 4 != 0 || size <= 0) 24 else size
        val enabled = !state.isOutOfStock
        val tint = if (enabled) Color.Black else Color.Gray
        @Suppress("UNCHECKED_CAST")
        val click = onClick as (ProductState) -> Any?
        invokeComposable(composer) {
            Icon(
                imageVector = Icons.Filled.ShoppingCart,
                contentDescription = "Add to basket",
                tint = tint,
                modifier = m.clickable(enabled = enabled) { click(state) }.padding(4.dp).size(iconSize.dp),
            )
        }
        composer.endRestartGroup()?.updateScope { c, _ ->
            AddToBasketButton(modifier, state, size, theme, onClick, c, changed or 1, default)
        }
    }

    /** [AddToBasketButton], under the name the product cell's image box calls it by. */
    @JvmStatic
    fun render(modifier: Modifier?, state: ProductState, size: Int, theme: ProductCellTheme?, onClick: Function1<*, *>, composer: Composer, changed: Int, default: Int) =
        AddToBasketButton(modifier, state, size, theme, onClick, composer, changed, default)
}
