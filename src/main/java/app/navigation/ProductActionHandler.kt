package app.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import api.result
import app.di.generated.AccountDetailsActions
import app.login.api.AccountApiClient
import app.login.api.ShopApi
import app.prefs.ShopifySharedPreferences
import app.ui.lambda.ProductActionPayload
import com.dorravex.android.R
import com.dorravex.model.api.order.CheckoutLineItem
import com.dorravex.model.api.order.CheckoutOrderRequest
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import config.VennConfig
import config.VennSharedPreferences
import constants.AppConstants
import http.RetrofitClient
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import routes.LoginRouterType
import timber.log.Timber

/**
 * Follows the app's links ([LinkConfig]s from the config, the screens' buttons and the product
 * page): each link type acts through [router], a URL opens in the in-app web view (an
 * http(s) one) or in the app that the system picks (any other scheme), and the product links share or buy the product given with them.
 *
 * Bound to [activity]: it starts the activities and the coroutines of the links on it.
 * [loyaltyLinks] builds the customer's loyalty dashboard address (its role built from the store
 * key source and [shopifyPreferences]).
 */
class ProductActionHandler(
    val configProvider: VennConfig,
    val activity: FragmentActivity,
    val router: Router,
    val accountDetailsActions: AccountDetailsActions,
    val endpoint: AccountApiClient,
    val preferences: VennSharedPreferences,
    val appConstants: AppConstants,
    val loyaltyLinks: c_2,
    val shopifyPreferences: ShopifySharedPreferences,
) {

    /**
     * Follows [link]; [payload] is the product that the link was followed from, if any. A null
     * link, and a link whose type needs a payload, url or product that it lacks, does nothing.
     */
    fun handleLink(link: LinkConfig?, payload: ProductActionPayload? = null) {
        if (link == null) return
        when (link.type) {
            null -> link.url?.let { openUrl(it, link.title) }
            LinkConfigType.Back -> router.goBack()
            LinkConfigType.Homepage -> router.goToHome()
            LinkConfigType.LogoutHome -> logOut { router.goToHome() }
            LinkConfigType.LogoutLogin -> logOut {
                router.reset()
                router.openLogin(ToolbarStyle.NoToolbar, LoginRouterType.NORMAL, LoginScreenType.AppLogin)
            }
            LinkConfigType.LogoutSplash -> logOut { restartAtLauncher() }
            LinkConfigType.LoyaltyLion -> router.openWebView(loyaltyDashboardUrl(), link.title, null, true)
            LinkConfigType.ShareProduct -> share(link.url ?: payload?.productState?.productUrl, payload?.productState)
            // The product screens add to the basket themselves; a link that reaches here shows it.
            LinkConfigType.AddToBasket -> router.openBasket(true)
            LinkConfigType.BuyNow ->
                if (payload != null) buyNow(payload.productState) else router.openBasket(true)
        }
    }

    /** [handleLink] under the name that the page screen calls. */
    fun handle(link: LinkConfig?, payload: ProductActionPayload?) = handleLink(link, payload)

    /** http(s) addresses open in the in-app web view; tel:, mailto: and other schemes outside. */
    private fun openUrl(url: String, title: String?) {
        val scheme = Uri.parse(url).scheme?.lowercase()
        if (scheme == "http" || scheme == "https") {
            router.openWebView(url, title, null, true)
        } else {
            openExternal(url)
        }
    }

    private fun openExternal(url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No installed app takes this address.
            Timber.e(e)
        }
    }

    /**
     * Ends the session on this device (the sign-in tokens, the stored customer and the customer's
     * data), then runs [then] on the main thread.
     */
    private fun logOut(then: () -> Unit) {
        activity.lifecycleScope.launch {
            shopifyPreferences.signOut()
            preferences.clearUserData()
            then()
        }
    }

    /** Starts the app again at its launcher screen, in a new task, and closes this activity. */
    private fun restartAtLauncher() {
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(launch)
        }
        activity.finish()
    }

    /** The customer's loyalty dashboard on the platform API's host. */
    private fun loyaltyDashboardUrl(): String =
        RetrofitClient.configuredBaseUrl() + loyaltyLinks.buildDashboardUrl().removePrefix("/")

    private fun share(url: String?, product: ProductState?) {
        if (url == null) return
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, url)
        product?.productName?.takeIf { it.isNotEmpty() }?.let { send.putExtra(Intent.EXTRA_SUBJECT, it) }
        activity.startActivity(Intent.createChooser(send, null))
    }

    /**
     * Checks out one of [product] alone, past the basket: the variation in the basket, else the
     * first in stock, else the first. The checkout page opens in the web view; a failed checkout
     * is told in a toast.
     */
    private fun buyNow(product: ProductState) {
        val variationId = (product.basketQuantity as? ProductQuantityState.Known)?.variationId
            ?: (product.variations.firstOrNull { it.isInStock } ?: product.variations.firstOrNull())?.id
            ?: return
        val shopApi = endpoint.target as ShopApi
        activity.lifecycleScope.launch {
            val checkoutUrl = try {
                withContext(Dispatchers.IO) {
                    result(
                        shopApi.createCheckout(
                            CheckoutOrderRequest(listOf(CheckoutLineItem(variationId, 1))),
                            HashMap(),
                            shopifyPreferences.emailLoginData?.accessToken,
                        ),
                    )
                }?.checkout?.webUrl
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            if (checkoutUrl != null) {
                router.openWebView(checkoutUrl, product.productName, null, true)
            } else {
                Toast.makeText(activity, R.string.link_checkout_failed, Toast.LENGTH_LONG).show()
            }
        }
    }

    /** A prompt to sign in (the basket's loyalty points for a signed-out customer): the login screen. */
    fun clicked() {
        router.openLogin(ToolbarStyle.NoToolbar, LoginRouterType.NORMAL, LoginScreenType.AppLogin)
    }
}
