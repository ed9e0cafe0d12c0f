/*
 * Hosts the basket theme's footer info bar for BasketDetails, wiring it to the view model and the
 * stored customer and loyalty data. The customer and loyalty summary are read from the view
 * model's preferences, not from the view state. Applying a discount and every payment button go to
 * view model methods. A discount error in the view state is shown once as a toast naming the
 * refused code.
 */
package app.cart

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.basket.infobar.BasketInfoBar
import app.basket.infobar.BasketThemePosition
import app.core.LocalFormat
import app.fonts.Typefaces
import com.dorravex.android.R
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.android.ui.basket.BasketViewState
import com.dorravex.model.theme.basket.BasketInfoBarTheme

/**
 * The basket's footer info bar ([theme], the basket theme's `footer`) for the signed-in customer
 * of the preferences: points, free-shipping progress, total, discount code, checkbox and message.
 * A discount code that the shop refuses is told in a toast.
 */
@Composable
fun BasketFooter(state: BasketViewState, theme: BasketInfoBarTheme, model: BasketViewModel, localFormat: LocalFormat) {
    val context = LocalContext.current
    // Outside MainActivity nothing is composed, since the button linker comes from that activity.
    val activity = context as? MainActivity ?: return
    // The customer is re-read from preferences each time the applied discount code changes, and
    // kept between other recompositions.
    val customer = remember(state.discountCode) { model.vennSharedPreferences.getCustomer() }
    // The loyalty summary is read from preferences once and kept for as long as the footer stays
    // composed.
    val loyaltySummary = remember { model.vennSharedPreferences.getLoyaltySummary() }
    // The pay-later, wallet and checkout callbacks all go to the same model::onCheckoutClicked.
    BasketInfoBar(
        modifier = Modifier,
        localFormat = localFormat,
        basketState = state,
        theme = theme,
        customer = customer,
        onApplyClicked = model::onApplyClicked,
        onTabbyPayClicked = model::onCheckoutClicked,
        onCheckoutClicked = model::onCheckoutClicked,
        onGooglePayClicked = model::onCheckoutClicked,
        typefaces = remember { Typefaces() },
        buttonLinker = activity.buttonLinker,
        basketThemePosition = BasketThemePosition.FOOTER,
        response = loyaltySummary,
        updateBasketCheckboxState = model::updateBasketCheckboxState,
        calculateEarnedPoints = model::calculateBasketTotalEarnPoints,
    )
    // The effect restarts only for a new event object. The toast shows only when
    // getContentIfNotHandled yields the refused code.
    state.discountError?.let { event ->
        LaunchedEffect(event) {
            event.getContentIfNotHandled()?.let {
                Toast.makeText(context, context.getString(R.string.basket_discount_unknown, it), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
