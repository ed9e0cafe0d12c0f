/*
 * Checks three ways the Router opens screens, each inside StartApp.withStandIns with MainActivity
 * launched by a deep link. The first opens the concierge screen with the concierge link list
 * extended by one entry. The second opens the settings from the profile's currency row. The third
 * follows an OTP login begun from the checkout of a pre-filled basket. Each test waits with
 * StartApp.awaitNonNull for a fragment by tag, for screen texts or for a route. It then checks the
 * router's lastRoute or routeLog for the routes taken.
 */
package app.navigation

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.account.ProfileViewModel
import app.di.generated.DependencyProvider
import app.lazy.content.handleMultipassLoginResult
import app.prefs.PreferenceStore
import basket.BasketItemMapper
import com.dorravex.android.R
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.OtpUserInfo
import concierge.ConciergeFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import otp.OtpFragment
import routes.LoginRouterType
import settings.SettingsFragment
import start.StartApp
import stubs.server.PlatformState
import java.io.File

/** The Router's openers of the contact screen, the shop's settings and the checkout, reached from the start. */
@RunWith(RobolectricTestRunner::class)
class RouterOpenersTest {
    /** A concierge link that none of the customer's tags unlocks opens the concierge screen with its links for everyone. */
    @Test
    fun conciergeLinkWithoutMatchOpensTheConciergeScreen() {
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        val info = root.getValue("info").jsonObject
        val everyone = JsonObject(mapOf("url" to JsonPrimitive("https://venn-demo.myshopify.com/pages/contact"), "title" to JsonPrimitive("Contact us")))
        // The default state's links come first and the added entry, which has only a url and a
        // title and no tags, is appended last.
        val links = JsonArray(info.getValue("conciergeLinks").jsonArray + everyone)
        StartApp.withStandIns(PlatformState.parse(JsonObject(root + ("info" to JsonObject(info + ("conciergeLinks" to links)))).toString())) {
            // The customer carries only the tag vip; with that tag, the test expects the concierge
            // screen and the untagged link.
            StartApp.signIn(Customer("gid://shopify/Customer/1001", "Ada", "Lovelace", "ada@example.com", tags = listOf("vip")))
            val activity = StartApp.launchApp(DeepLinkType.CONCIERGE_LINK, null) as MainActivity
            StartApp.awaitNonNull("the concierge screen") { activity.supportFragmentManager.findFragmentByTag("Concierge") as? ConciergeFragment }
            val texts = StartApp.awaitNonNull("its links") { StartApp.screenTexts(activity).takeIf { "Contact us" in it } }
            // The link titled Wholesale concierge must be absent for this customer, while the
            // added Contact us entry is shown.
            assertFalse(texts.toString(), "Wholesale concierge" in texts)
            // routeLog keeps every route the router took, so this passes if contactUs was taken at
            // any point, not only as the last route.
            assertTrue(activity.router.routeLog.any { it.name == "contactUs" })
        }
    }

    /** The profile's currency row opens the shop's settings. */
    @Test
    fun profileCurrencyRowOpensTheSettings() {
        StartApp.withStandIns {
            StartApp.signIn(Customer("gid://shopify/Customer/1001", "Ada", "Lovelace", "ada@example.com"))
            val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
            val profile = StartApp.awaitNonNull("the profile") { activity.supportFragmentManager.findFragmentByTag("ProfileFragment") as? ProfileViewModel }
            // The row is found by position, as the child right after the orders row in the
            // binding's root view; the label check below catches a layout where that child is not
            // the currency row.
            val row = (profile.binding.root.getChildAt(profile.binding.root.indexOfChild(profile.binding.orders) + 1) as android.widget.TextView)
            assertEquals("Currency", row.text.toString())
            row.performClick()
            StartApp.awaitNonNull("the settings") { activity.supportFragmentManager.findFragmentByTag("settings") as? SettingsFragment }
            // Waits for EUR to appear, then checks that the other currency codes and the Language
            // row are on screen as well.
            val texts = StartApp.awaitNonNull("the currencies") { StartApp.screenTexts(activity).takeIf { "EUR" in it } }
            assertTrue(texts.toString(), texts.containsAll(listOf("GBP", "USD", "Language")))
        }
    }

    /** An OTP login begun from the checkout closes and goes on to the checkout of the basket: its page opens in the web view and stays. */
    @Test
    fun otpLoginFromCheckoutOpensTheCheckoutPage() {
        StartApp.withStandIns {
            // Before launch, a basket line of quantity 2 is written straight into the preferences
            // file that DependencyProvider names, so the BASKET deep link opens a non-empty
            // basket.
            val preferences = PreferenceStore(RuntimeEnvironment.getApplication().getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE))
            BasketItemMapper(preferences).setQuantity("gid://shopify/Product/2001", "gid://shopify/ProductVariant/3002", 2)
            val activity = StartApp.launchApp(DeepLinkType.BASKET, null) as MainActivity
            // The login screen type string Checkout marks this OTP login as begun from the
            // checkout; showOtpScreen pushes the OTP screen through the activity's router.
            val user = OtpUserInfo(phoneNumber = "+447700900001", loginScreenTypeString = "Checkout")
            app.support.AppHelpers.showOtpScreen(activity.router, LoginRouterType.NORMAL, user)
            val screen = StartApp.awaitNonNull("the OTP screen") { activity.supportFragmentManager.findFragmentByTag("otp_fragment") as? OtpFragment }
            StartApp.settle(200)

            val viewModel = screen.otpViewModel
            val token = MultipassTokenDescription(provider = SSOTokenProvider.Capillary, email = "ada@example.com")
            val multipass = runBlocking { viewModel.shopifyAccountService.callWithSSO(token).first() }
            viewModel.viewModelScope.launch { viewModel.handleMultipassLoginResult(user, multipass) }
            // Polls until the router's last route is webView; its url argument must start with the
            // store's checkouts path.
            val route = StartApp.awaitNonNull("the checkout page") { activity.router.lastRoute?.takeIf { it.name == "webView" } }
            assertTrue(route.arguments["url"].toString(), route.arguments["url"].toString().startsWith("https://venn-demo.myshopify.com/checkouts/"))
            // The checkout route must also have been taken on the way to the web view.
            assertTrue(activity.router.routeLog.any { it.name == "checkout" })
            StartApp.settle(300)
            // After a further settle, the container's current fragment must still be a resumed
            // WebViewFragment, so nothing opened after the checkout replaced it.
            StartApp.awaitNonNull("the web view to stay") { activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.takeIf { it is app.webview.WebViewFragment && it.isResumed } }
        }
    }
}
