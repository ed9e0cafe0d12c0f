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
import kotlinx.serialization.json.jsonObject
import java.io.File

/**
 * For a logged-in customer the account tab's screen shows the first name
 * and the logout row, which the stand-in's config allows (showLogout); a guest sees the sign-in row,
 * which opens the login form, and the theme's link header shows the links that the customer's tags allow.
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
            assertTrue(texts.toString(), "Log out" in texts && "Log in" !in texts)
        }
    }

    /**
     * A guest (guest profile off) sees the link header's untagged link but not the one that needs a
     * tag, and the sign-in row, whose tap opens the login form.
     */
    @Test
    fun guestSeesLinkHeaderAndSignInRow() {
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        val links = Json.parseToJsonElement(
            """{"links": [{"title": "Store news", "url": "https://example.com/news"}, {"title": "Trade prices", "requiredTag": "wholesale"}]}""",
        )
        val info = root.getValue("info").jsonObject
        val theme = info.getValue("theme").jsonObject
        val profile = theme.getValue("profileTheme").jsonObject
        val cardano = JsonObject(profile.getValue("Cardano").jsonObject + ("linkHeader" to links))
        val newTheme = JsonObject(theme + ("profileTheme" to JsonObject(profile + ("Cardano" to cardano))))
        val state = JsonObject(root + ("info" to JsonObject(info + ("theme" to newTheme))))
        StartApp.withStandIns(PlatformState.parse(state.toString())) {
            val activity = StartApp.launchApp(null, null) as MainActivity
            StartApp.tapTab(activity, "Account")
            val texts = StartApp.awaitNonNull("the sign-in row") { StartApp.screenTexts(activity).takeIf { "Log in" in it } }
            assertTrue(texts.toString(), "Store news" in texts && "Trade prices" !in texts && "Log out" !in texts)
            StartApp.tapLast(activity, "Log in")
            StartApp.awaitNonNull("the login form") { activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") }
        }
    }
}
