package accountscreen

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.account.presentation.AccountUiState
import app.di.generated.DependencyProvider
import app.prefs.PreferenceStore
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.account.account.presentation.AccountScreenViewModel
import com.dorravex.model.config.Customer
import app.account.AccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformState
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import java.io.File

/**
 * Issue 7 job 7: for a logged-in customer the account screen's state carries the first name and
 * the logout row, which the stand-in's config allows (showLogout).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["accountscreen"])
class AccountScreenStateTest {
    @Test
    fun loggedInCustomerSeesNameAndLogout() {
        StartApp.withStandIns {
            val context = RuntimeEnvironment.getApplication()
            context.getSharedPreferences(DependencyProvider.SHOPIFY_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString("customerShopifyAccessToken", "ada-access-token").commit()
            PreferenceStore(context.getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE)).setCustomer(
                Customer("gid://shopify/Customer/1001", "Ada", "Lovelace", "ada@example.com", "+447700900001"),
            )
            val activity = StartApp.launchApp(null, null) as MainActivity
            val viewModel = ViewModelProvider(activity, activity.defaultViewModelProviderFactory)[AccountScreenViewModel::class.java]
            assertTrue(viewModel.vennConfig.appConfig.showLogout)
            assertEquals(AccountUiState(firstName = "Ada", showLogout = true, showLoggedOutProfile = false, isLoggedIn = true), viewModel.uiState.value)
        }
    }

    /** The account tab's screen (AccountFragment through compose3's top bar and its body): the greeting and the logout row. */
    @Test
    fun accountTabShowsFirstNameAndLogout() {
        StartApp.withStandIns {
            StartApp.signIn(Customer("gid://shopify/Customer/1001", "Ada", "Lovelace", "ada@example.com", "+447700900001"))
            val activity = StartApp.launchApp(null, null) as MainActivity
            // A tap on the tab bar's "Account" item (its third slot) opens the account tab.
            StartApp.tapTab(activity, "Account")
            StartApp.awaitNonNull("the account screen") { activity.supportFragmentManager.findFragmentByTag("AccountFragment") as? AccountFragment }
            val texts = StartApp.awaitNonNull("the greeting") { StartApp.screenTexts(activity).takeIf { "Hi Ada" in it } }
            assertTrue(texts.toString(), "Log out" in texts)
        }
    }

    /** A guest, with the guest profile enabled in the config, sees the logged-out profile (its login row). */
    @Test
    fun guestSeesLoggedOutProfile() {
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        val info = JsonObject(root.getValue("info").jsonObject + ("guestProfileEnabled" to JsonPrimitive(true)))
        StartApp.withStandIns(PlatformState.parse(JsonObject(root + ("info" to info)).toString())) {
            val activity = StartApp.launchApp(null, null) as MainActivity
            StartApp.tapTab(activity, "Account")
            val texts = StartApp.awaitNonNull("the logged-out profile") { StartApp.screenTexts(activity).takeIf { "Log in" in it } }
            assertTrue(texts.toString(), "Log out" !in texts)
        }
    }
}
