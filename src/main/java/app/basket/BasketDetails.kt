/*
 * Draws the detailed basket screen from the view model's view state and the given basketLines. The
 * title row has only a refresh action. An empty basket that has finished loading shows the empty
 * message and the way to the shop, and nothing else. Otherwise the lines scroll in a bounded
 * column. If the theme defines a footer, BasketFooter takes the place of the extras and total row.
 * If it does not, BasketExtras and BasketTotalRow are drawn, fed by the loyaltySummary parameter.
 * The checkout button closes the screen in both cases.
 */
package app.basket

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
import app.cart.BasketFooter
import app.cart.BasketLineRow
import app.cart.BasketTotalRow
import app.cart.EmptyBasket
import app.core.LocalFormat
import app.fonts.Typefaces
import app.navigation.ProductActionHandler
import colors.ColorUtils
import com.dorravex.android.R
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme
import app.cart.BasketHeading

/**
 * The detailed basket: the title with a refresh action, the lines, then the discount code, the
 * confirmation checkbox, the loyalty points the basket earns, the total and the checkout button.
 * Checkout waits for the checkbox to be ticked.
 */
@Composable
fun BasketDetails(
    theme: BasketTheme?,
    localFormat: LocalFormat,
    buttonLinker: ProductActionHandler,
    onApplyClicked: (String) -> Unit,
    onRemoveDiscountClicked: () -> Unit,
    onCheckoutClicked: () -> Unit,
    onRefresh: () -> Unit,
    typefaces: Typefaces,
    loyaltySummary: LoyaltySummaryResponse?,
    model: BasketViewModel,
    basketLines: List<ProductState>,
    updateBasketCheckboxState: () -> Unit,
    calculateEarnedPoints: (TierPointMultipliers) -> Unit,
    onProductClicked: (String) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onShopClicked: () -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    // Collecting the view state as Compose state makes each emission recompose the screen.
    val state by model.viewState.collectAsState()
    // The themed background colour comes back from ColorUtils as an ARGB int and is wrapped in a
    // Compose Color.
    val background = ColorUtils.parseColor(-1, theme?.backgroundColor?.color)
    Column(Modifier.fillMaxSize().background(Color(background))) {
        Row {
            BasketHeading(Modifier.weight(1f), theme, typefaces)
            TextButton(onClick = onRefresh) { Text(stringResource(R.string.basket_refresh)) }
        }
        // Only an empty basket that has finished loading returns early. While loading, the empty
        // line list is followed by the checkout slot's progress indicator.
        if (basketLines.isEmpty() && !state.isLoading) {
            EmptyBasket(theme, onShopClicked)
            return@Column
        }
        // A basket holds a few lines: all of them are composed, in a scrolling column.
        Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
            basketLines.forEach { line ->
                BasketLineRow(
                    line, theme, localFormat, state.currencyCode, onProductClicked, onAddToBasketClicked,
                    onAddToWishlistClicked, stringResource(R.string.basket_wishlist), onQuantityUpdated,
                )
            }
        }
        // A themed footer info bar takes the place of the plain extras and total.
        val footer = theme?.footer
        // The footer and the extras exclude each other, so the discount error toast comes from
        // only one of BasketFooter and BasketExtras.
        if (footer != null) {
            BasketFooter(state, footer, model, localFormat)
        } else {
            BasketExtras(
                state, theme, loyaltySummary, model.vennConfig.infoConfig.loyaltyInfo, buttonLinker,
                onApplyClicked, onRemoveDiscountClicked, updateBasketCheckboxState, calculateEarnedPoints,
            )
            BasketTotalRow(state, theme, localFormat)
        }
        // Checkout is drawn after either branch and is enabled only by the view state's checkbox
        // flag.
        BasketCheckoutButton(state, theme, state.checkboxSelected, onCheckoutClicked)
    }
}
