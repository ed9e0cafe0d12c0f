package accountscreen

import com.dorravex.android.startup.MainActivity
import com.dorravex.model.config.Customer
import app.account.AccountFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformState
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import java.io.File

/**
 * Issue 7 job 7: for a logged-in customer the account tab's screen shows the first name and the
 * logout row, which the stand-in's config allows (showLogout); a guest sees the logged-out profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["accountscreen"])
class AccountScreenStateTest {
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
