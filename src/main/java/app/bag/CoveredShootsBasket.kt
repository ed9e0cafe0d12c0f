/*
 * Draws the basket as a full-screen panel over the shop, driven by the view model's view state and
 * the caller's basketLines. A heading row carries share, refresh and close, and share shows only
 * while there are lines. An empty, settled basket shows only the empty message under that row.
 * Otherwise the lines scroll above the shared extras, the total, the checkout button and continue
 * shopping. Each line's action is labelled "save for later", and product names are not tappable.
 */
package app.bag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.cart.BasketCheckoutButton
import app.cart.BasketExtras
import app.cart.BasketHeading
import app.cart.BasketLineRow
import app.cart.BasketTotalRow
import app.cart.EmptyBasket
import app.core.LocalFormat
import app.fonts.Typefaces
import app.navigation.ProductActionHandler
import colors.ColorUtils
import com.dorravex.android.R
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme

/**
 * The bag shown over the shop (it is closed with [onCloseClicked]): the title with close, share
 * and refresh, the lines (each can be saved for later, moving it to the wishlist), the discount
 * code, checkbox and points, the total, checkout and continue shopping.
 */
@Composable
fun CoveredShootsBasket(
    theme: BasketTheme?,
    typefaces: Typefaces,
    localFormat: LocalFormat,
    buttonLinker: ProductActionHandler,
    onCheckoutClicked: () -> Unit,
    model: BasketViewModel,
    basketLines: List<ProductState>,
    onCloseClicked: () -> Unit,
    onApplyClicked: (String) -> Unit,
    onRemoveDiscountClicked: () -> Unit,
    onRefresh: () -> Unit,
    updateBasketCheckboxState: () -> Unit,
    calculateEarnedPoints: (TierPointMultipliers) -> Unit,
    onContinueShoppingClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onSaveToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onShopClicked: () -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    // The view state is collected as Compose state, so every new emission recomposes the panel,
    // including the loading flag, total, currency, discount and checkbox.
    val state by model.viewState.collectAsState()
    // The theme's background colour, parsed by ColorUtils into an ARGB int, is wrapped in a
    // Compose Color for the whole panel.
    val background = ColorUtils.parseColor(-1, theme?.backgroundColor?.color)
    Column(Modifier.fillMaxSize().background(Color(background))) {
        Row {
            BasketHeading(Modifier.weight(1f), theme, typefaces)
            // Share is offered only while the basket has lines.
            if (basketLines.isNotEmpty()) {
                TextButton(onClick = onShareClicked) { Text(stringResource(R.string.basket_share)) }
            }
            TextButton(onClick = onRefresh) { Text(stringResource(R.string.basket_refresh)) }
            TextButton(onClick = onCloseClicked) { Text(stringResource(R.string.basket_close)) }
        }
        // Returning from the Column lambda skips everything below the heading. An empty basket
        // that is still loading does not return here: it falls through to an empty list, then to
        // the checkout slot, which shows the progress indicator.
        if (basketLines.isEmpty() && !state.isLoading) {
            EmptyBasket(theme, onShopClicked)
            return@Column
        }
        // A basket holds a few lines: all of them are composed, in a scrolling column.
        Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
            basketLines.forEach { line ->
                BasketLineRow(
                    line, theme, localFormat, state.currencyCode, null, onAddToBasketClicked,
                    onSaveToWishlistClicked, stringResource(R.string.basket_save_for_later), onQuantityUpdated,
                )
            }
        }
        // The loyalty summary is read from the view model's state value at composition time rather
        // than being passed in as in BasketDetails.
        BasketExtras(
            state, theme, model.loyaltySummary.value, model.vennConfig.infoConfig.loyaltyInfo, buttonLinker,
            onApplyClicked, onRemoveDiscountClicked, updateBasketCheckboxState, calculateEarnedPoints,
        )
        BasketTotalRow(state, theme, localFormat)
        // Checkout stays disabled until the confirmation checkbox in the view state is ticked.
        BasketCheckoutButton(state, theme, state.checkboxSelected, onCheckoutClicked)
        TextButton(onClick = onContinueShoppingClicked) { Text(stringResource(R.string.basket_continue_shopping)) }
    }
}
