package logout

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import app.account.ProfileViewModel
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import navigation.DeepLinkType
import app.di.generated.DependencyProvider
import app.login.LoginFragment
import app.prefs.PreferenceStore
import app.prefs.ShopifySharedPreferences
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StartApp

/**
 * Logout: from the Account tab's screen for a signed-in customer, the logout row
 * clears the customer, and the logout link that the screen hands on (the store needs no account,
 * so "logoutLogin") ends the session and opens the app's login screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["logout"])
class LogoutTest {
    @Test
    fun logoutClearsCustomerAndSessionAndOpensLogin() {
        withAdaSignedIn { shopify, preferences ->
            val activity = StartApp.launchApp(null, null) as MainActivity
            StartApp.tapTab(activity, "Account")
            StartApp.awaitNonNull("the logout row") { StartApp.screenTexts(activity).takeIf { "Log out" in it } }
            preferences.setLoyaltySummary(LoyaltySummaryResponse(transactions = emptyList()))

            assertTrue(StartApp.click(activity.window.decorView, "Log out"))
            val login = StartApp.awaitNonNull("the login screen") { activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as? LoginFragment }
            assertEquals(LoginScreenType.AppLogin.name, login.requireArguments().getString("BUNDLE_LOGIN_SCREEN_TYPE"))
            assertNull(preferences.getCustomer())
            // The next customer is not shown this one's loyalty summary.
            assertNull(preferences.getLoyaltySummary())
            assertFalse(ShopifySharedPreferences(shopify).isLoggedIn())
        }
    }

    /**
     * Logout from the profile that the ACCOUNT deep link opens for a signed-in customer: its
     * logout row (ProfileClickHandler case 3) clears the cached customer data, then
     * AccountRedirectHandler opens the account login with the profile's toolbar, as the store needs
     * no account.
     */
    @Test
    fun logoutFromProfileOpensAccountLogin() {
        withAdaSignedIn { shopify, preferences ->
            val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
            val profile = StartApp.awaitNonNull("the profile") { activity.supportFragmentManager.findFragmentByTag("ProfileFragment") as? ProfileViewModel }
            assertEquals("Hello, Ada", profile.binding.greeting.text.toString())

            assertEquals(View.VISIBLE, profile.binding.logout.visibility)
            profile.binding.logout.performClick()
            val login = StartApp.awaitNonNull("the login screen") { activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as? LoginFragment }
            assertEquals(LoginScreenType.AccountLogin.name, login.requireArguments().getString("BUNDLE_LOGIN_SCREEN_TYPE"))
            assertEquals(ToolbarStyle.WithBasket.name, login.requireArguments().getString("BUNDLE_TOOLBAR_TYPE"))
            assertNull(preferences.getCustomer())
            assertFalse(ShopifySharedPreferences(shopify).isLoggedIn())
        }
    }

    /**
     * Runs [block] with the stand-ins started, the app's base URLs pointed at them and Ada signed in:
     * her access token in the sign-in preferences ([shopify]), herself as the stored customer.
     */
    private fun withAdaSignedIn(block: (shopify: SharedPreferences, preferences: PreferenceStore) -> Unit) {
        StartApp.withStandIns {
            val preferences = StartApp.signIn(Customer("gid://shopify/Customer/1001", "Ada", "Lovelace", "ada@example.com", "+447700900001"))
            val shopify = RuntimeEnvironment.getApplication().getSharedPreferences(DependencyProvider.SHOPIFY_PREFERENCES_NAME, Context.MODE_PRIVATE)
            block(shopify, preferences)
        }
    }
}
