package auth

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.di.generated.DependencyProvider
import app.login.CredentialField
import app.login.LoginFragment
import app.login.MultipassLoginCollector
import app.prefs.ShopifySharedPreferences
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.theme.VennStyles
import com.dorravex.android.startup.MainActivity
import kotlinx.coroutines.launch
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import validation.ShopifyValidator

/**
 * SSO on the login screen: the email-only step's submit asks the platform (shopify/multipass) for the
 * customer's Multipass token and logs in with it through the Storefront
 * (customerAccessTokenCreateWithMultipass); a phone number typed without the country code finds its
 * customer too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["auth"])
class SsoLoginTest {
    @Test
    fun multipassTokenFromPlatformLogsIn() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
            val login = activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as LoginFragment
            val viewModel = login.viewModel
            // The form's email-only step: with no password field, submit logs in over SSO.
            viewModel.togglePasswordField(false)
            viewModel.updateField(CredentialField.EMAIL, "ada@example.com")
            viewModel.submit(VennStyles.Cardano)
            val shopify = activity.getSharedPreferences(DependencyProvider.SHOPIFY_PREFERENCES_NAME, Context.MODE_PRIVATE)
            val token = StartApp.awaitNonNull("the Multipass login's access token") {
                shopify.getString("customerShopifyAccessToken", null)
            }
            assertEquals("ada-access-token", token)
            assertTrue(ShopifySharedPreferences(shopify).isLoggedIn())

            // A phone number without the country code hides the password field, and the login
            // button logs in the customer with that phone (+447700900001) over SSO.
            shopify.edit().clear().commit()
            val again = StartApp.launchApp(DeepLinkType.ACCOUNT, null)
            StartApp.type(again, "Email", "7700900001")
            StartApp.settle()
            StartApp.tapLast(again, "Log in")
            assertEquals("ada-access-token", StartApp.awaitNonNull("the phone login's access token") {
                shopify.getString("customerShopifyAccessToken", null)
            })
        }
    }

    /**
     * A login plugin's multipass login (MultipassLoginHandler): an email the platform doesn't know
     * shows the generic error and logs nobody in; a known one is saved as the login's username and
     * its token login opens the account.
     */
    @Test
    fun pluginMultipassLoginOpensAccountOrShowsError() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
            val viewModel = (activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as LoginFragment).viewModel
            val plugin = object : ShopifyValidator {
                override val secret = "plugin-secret"
                override val domain = "plugin.example.com"
                override suspend fun fetchMultipassToken(values: List<String>) =
                    Result.failure<MultipassTokenDescription>(IllegalStateException("the description is given"))
                override suspend fun validate(values: List<String>) = fetchMultipassToken(values)
            }
            fun logIn(email: String) = viewModel.viewModelScope.launch {
                MultipassLoginCollector(viewModel, plugin, Result.success(MultipassTokenDescription(email = email)), null, null).invoke()
            }
            val shopify = activity.getSharedPreferences(DependencyProvider.SHOPIFY_PREFERENCES_NAME, Context.MODE_PRIVATE)

            logIn("nobody@example.com")
            StartApp.settle(3000)
            assertTrue(StartApp.screenTexts(activity).contains("Something went wrong"))
            assertNull(shopify.getString("customerShopifyAccessToken", null))

            logIn("ada@example.com")
            StartApp.awaitNonNull("the account after the plugin login") { activity.router.lastRoute?.name?.takeIf { it == "account" } }
            assertEquals("ada@example.com", shopify.getString("username", null))
            assertEquals("ada-access-token", shopify.getString("customerShopifyAccessToken", null))
        }
    }
}
