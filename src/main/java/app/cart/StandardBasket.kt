package app.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.core.LocalFormat
import colors.ColorUtils
import com.dorravex.android.R
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme
import config.VennConfig
import labels.ThemedLabel

/**
 * The plain basket: the title, the lines (each with quantity, price and a wishlist action), the
 * total (or the theme's footer info bar) and the checkout button; an empty basket shows its message and the way to the shop.
 */
@Composable
fun StandardBasket(
    theme: BasketTheme?,
    localFormat: LocalFormat,
    onCheckoutClicked: () -> Unit,
    vennConfig: VennConfig,
    model: BasketViewModel,
    onProductClicked: (String) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onShopClicked: () -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    val state by model.viewState.collectAsState()
    val background = ColorUtils.parseColor(-1, theme?.backgroundColor?.color ?: vennConfig.theme.formBackgroundColor.color)
    Column(Modifier.fillMaxSize().background(Color(background))) {
        ThemedLabel(text = theme?.title?.text ?: stringResource(R.string.basket_title), theme = theme?.title)
        if (state.basketLines.isEmpty() && !state.isLoading) {
            EmptyBasket(theme, onShopClicked)
            return@Column
        }
        // A basket holds a few lines: all of them are composed, in a scrolling column.
        Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
            state.basketLines.forEach { line ->
                BasketLineRow(
                    line, theme, localFormat, state.currencyCode, onProductClicked, onAddToBasketClicked,
                    onAddToWishlistClicked, stringResource(R.string.basket_wishlist), onQuantityUpdated,
                )
            }
        }
        // A themed footer info bar shows the total with the basket's other extras.
        val footer = theme?.footer
        if (footer != null) BasketFooter(state, footer, model, localFormat) else BasketTotalRow(state, theme, localFormat)
        BasketCheckoutButton(state, theme, state.basketLines.isNotEmpty(), onCheckoutClicked)
    }
}
