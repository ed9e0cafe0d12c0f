// Stand-in for Shopify's Checkout Sheet Kit (com.shopify:checkout-sheet-kit is not on Maven
// Central): present() opens the checkout URL outside the app with an ACTION_VIEW intent (the basket
// hands it only the activity "used when launching external checkout flows"), and tells the event
// processor when no app can open it.
package com.shopify.checkoutsheetkit

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity

/** The kit's error for a checkout that could not be shown. */
open class CheckoutException(val errorDescription: String, val isRecoverable: Boolean) : Exception(errorDescription)

/** Receives the checkout's outcome. */
interface CheckoutEventProcessor {
    fun onCheckoutFailed(error: CheckoutException)
}

object ShopifyCheckoutSheetKit {
    @JvmStatic
    fun present(checkoutUrl: String, context: ComponentActivity, checkoutEventProcessor: CheckoutEventProcessor) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(checkoutUrl))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            checkoutEventProcessor.onCheckoutFailed(CheckoutException("No app can open the checkout at $checkoutUrl", false))
        }
    }
}
