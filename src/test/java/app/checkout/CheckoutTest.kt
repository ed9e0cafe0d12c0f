/*
 * Runs one basket checkout twice through the launched MainActivity. The first time it uses the
 * default config, which routes to "webView" and loads the URL into a WebView. After the config's
 * checkout type is swapped, a second checkout starts an ACTION_VIEW activity instead. A basket
 * line is written to preferences before launch, and the assertions read the router's lastRoute and
 * Robolectric's WebView and Activity shadows.
 */
package app.checkout

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.di.generated.DependencyProvider
import app.prefs.PreferenceStore
import basket.BasketItemMapper
import basket.BasketWishlistFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.config.CheckoutConfig
import com.dorravex.model.config.CheckoutType
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StartApp

/**
 * The basket's checkout: the stand-in's checkout URL opens in the in-app web view with the UTM
 * parameters that the start stored; with the extensibility checkout type it goes to the checkout
 * sheet, which opens the URL with an ACTION_VIEW intent. The basket's checkout button is tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.checkout"])
class CheckoutTest {
    @Test
    fun checkoutOpensStandInUrlWithUtmOrCheckoutSheet() {
        StartApp.withStandIns {
            val context = RuntimeEnvironment.getApplication()
            // Uses the preferences file named by DependencyProvider.PREFERENCES_NAME, the same
            // name the app's provider exposes.
            val preferences = PreferenceStore(context.getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE))
            // Written before launchApp, so the basket already holds this line, quantity 2, when
            // the app starts.
            BasketItemMapper(preferences).setQuantity("gid://shopify/Product/2001", "gid://shopify/ProductVariant/3002", 2)

            // The BASKET deep link opens the basket directly. Its view model is kept so its config
            // can be changed for the second checkout.
            val activity = StartApp.launchApp(DeepLinkType.BASKET, null) as MainActivity
            val model = StartApp.awaitNonNull("the basket") {
                (activity.supportFragmentManager.findFragmentByTag("BasketWishlistFragment") as? BasketWishlistFragment)?.basketViewModel
            }
            // click returns a Boolean. takeIf { it } turns false into null, so awaitNonNull keeps
            // retrying until a "Checkout" view is found and clicked.
            StartApp.awaitNonNull("the checkout button") { StartApp.click(activity.window.decorView, "Checkout").takeIf { it } }
            // Any last route not named "webView" yields null and keeps the wait going.
            val route = StartApp.awaitNonNull("the checkout page") { activity.router.lastRoute?.takeIf { it.name == "webView" } }
            assertEquals("https://venn-demo.myshopify.com/checkouts/1?utm_source=mobile-app", route.arguments["url"])
            val webView = StartApp.awaitNonNull("the web view") { findWebView(activity.window.decorView) }
            // lastLoadedUrl is what Robolectric recorded from loadUrl, so this checks that the
            // route's URL reached the WebView unchanged.
            assertEquals(route.arguments["url"], shadowOf(webView).lastLoadedUrl)

            // Back to the basket, whose screen handles the next checkout.
            activity.router.goBack()
            // The fragment must be resumed, not just present, before the config change and the
            // next tap.
            StartApp.awaitNonNull("the basket again") { activity.supportFragmentManager.findFragmentByTag("BasketWishlistFragment")?.takeIf { it.isResumed } }

            // copy keeps every other info field and replaces only checkoutConfig.
            val config = model.vennConfig as config.VennConfig
            config.infoConfig = config.infoConfig.copy(checkoutConfig = CheckoutConfig(shopifyCheckoutType = CheckoutType.Extensibility))
            StartApp.awaitNonNull("the checkout button") { StartApp.click(activity.window.decorView, "Checkout").takeIf { it } }
            // nextStartedActivity is null until a start is recorded and consumes it when read, so
            // the wait ends at the first intent started.
            val intent = StartApp.awaitNonNull("the checkout sheet") { shadowOf(activity).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https://venn-demo.myshopify.com/checkouts/2", intent.dataString)
        }
    }

    /**
     * Searches depth-first and returns the first WebView in child order. A non-group view that is
     * not a WebView ends its branch with null.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
