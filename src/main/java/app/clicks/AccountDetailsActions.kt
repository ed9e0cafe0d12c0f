package app.clicks

import accountdetails.AccountDetailsFragment
import android.widget.Toast
import app.di.generated.AppComponent
import app.login.api.AccountApiClient
import app.mapper.ProductMapper
import app.prefs.ShopifySharedPreferences
import app.shared.ShopifyAccountService
import com.dorravex.android.R
import com.dorravex.android.application.MainApplication

/** The password recovery of the account details screen, with the app's Storefront client and session. */
val AccountDetailsFragment.shopifyForgotPasswordService: ShopifyForgotPasswordService
    get() {
        val component = (requireActivity().application as MainApplication).component() as AppComponent
        val endpoint: AccountApiClient = component.createEventSender()
        return ShopifyForgotPasswordService(
            ShopifyAccountService(
                component.deviceStore.get() as ProductMapper,
                endpoint,
                component.eventStore.get() as ShopifySharedPreferences,
            ),
        )
    }

/** Tells the customer that the reset link is on its way. */
fun AccountDetailsFragment.onPasswordResetSent() {
    Toast.makeText(context ?: return, R.string.accountDetails_passwordReset_sent, Toast.LENGTH_LONG).show()
}
