package app.checkout

import android.content.Context
import app.zenmetix.CheckoutUrlEvent
import com.dorravex.android.ui.basket.BasketViewModel
import com.shopify.checkoutsheetkit.CheckoutEventProcessor
import com.shopify.checkoutsheetkit.CheckoutException
import timber.log.Timber

/**
 * The basket's listener for a checkout shown by the Checkout Sheet Kit: a failed checkout is
 * logged, the basket is reloaded (its lines may have changed) and the basket screen is told to
 * show its checkout error.
 */
class BasketCheckoutEventProcessor(
    private val context: Context,
    private val viewModel: BasketViewModel,
    private val event: CheckoutUrlEvent,
    private val onCheckoutDetailsError: () -> Unit,
) : CheckoutEventProcessor {
    override fun onCheckoutFailed(error: CheckoutException) {
        Timber.e(error, "Checkout at %s failed (%s)", event.url, context.packageName)
        viewModel.refreshBasket()
        onCheckoutDetailsError()
    }
}
