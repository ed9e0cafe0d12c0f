/*
 * Drives the login screen through Compose semantics read off the view tree. collect walks every
 * view and appends each Compose root's unmerged semantics tree in pre-order. The first test opens
 * login with the ACCOUNT deep link, types through SetText and taps the last "Log in" node's
 * OnClick. It checks the validation message, the server's error, and finally the stored access
 * token and the "account" route. The second test turns on guestProfileEnabled in the parsed
 * default state, enters through the Account tab, and expects "Skip for now" to reselect the Home
 * tab.
 */
package app.login

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.prefs.ShopifySharedPreferences
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.config.TabBarItemType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import stubs.server.PlatformState
import java.io.File
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartApp

/**
 * The ACCOUNT deep link while logged out opens the login screen; an empty password is asked for,
 * a wrong one shows the Storefront's error, the right one stores the access token and opens the account.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @Test
    fun accountLinkLogsInWithEmailAndPassword() {
        StartApp.withStandIns {
            // Nobody is signed in before launch, so the account link lands on the login route.
            val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
            assertNotNull(activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as? LoginFragment)
            assertEquals("login", activity.router.lastRoute?.name)

            // Rebuilt on each call so it sees the tree after recomposition.
            fun nodes() = buildList { collect(activity.window.decorView, this) }
            // Requires a SetText action as well as the label, so the non-editable label node
            // itself is skipped.
            fun type(label: String, text: String) = nodes().first {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true &&
                    it.config.getOrNull(SemanticsActions.SetText) != null
            }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            // Takes the node latest in walk order whose text is "Log in". config[OnClick] throws
            // if that node has no click action.
            fun logIn() = nodes().last { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Log in" } == true
            }.config[SemanticsActions.OnClick].action!!.invoke()

            type("Email", "ada@example.com")
            StartApp.settle()
            logIn()
            StartApp.settle()
            // Without a password, its field says so rather than asking for a valid email.
            val empty = StartApp.screenTexts(activity)
            // The required-field message with no email-format message shows the typed email passed
            // validation and only the password is missing.
            assertTrue(empty.toString(), "This field is required" in empty && "Enter a valid email address" !in empty)

            type("Password", "wrong")
            StartApp.settle()
            logIn()
            // The longer settle gives the network call and the error display time to finish.
            StartApp.settle(3000)
            assertTrue(StartApp.screenTexts(activity).contains("Unidentified customer"))

            type("Password", "analytical-engine")
            logIn()
            StartApp.settle(3000)
            val shopify = activity.getSharedPreferences(app.di.generated.DependencyProvider.SHOPIFY_PREFERENCES_NAME, Context.MODE_PRIVATE)
            // The token stored under "customerShopifyAccessToken" in the Shopify preferences file
            // must be the one issued for this email and password.
            assertEquals("ada-access-token", shopify.getString("customerShopifyAccessToken", null))
            assertTrue(ShopifySharedPreferences(shopify).isLoggedIn())
            assertEquals("account", activity.router.lastRoute?.name)
        }
    }

    /**
     * The guest's "Skip for now" (LoginCallback0 5, the view model's skip) leaves the form for home:
     * opened from the Account tab's guest profile, it selects the Home tab again.
     */
    @Test
    fun skipForNowGoesHome() {
        // Only info.guestProfileEnabled changes; every other field stays as in the file.
        // JsonObject + pair replaces that key in a copy, and the re-serialized text goes to
        // PlatformState.parse.
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        val info = JsonObject(root.getValue("info").jsonObject + ("guestProfileEnabled" to JsonPrimitive(true)))
        StartApp.withStandIns(PlatformState.parse(JsonObject(root + ("info" to info)).toString())) {
            val activity = StartApp.launchApp(null, null) as MainActivity
            StartApp.tapTab(activity, "Account")
            StartApp.awaitNonNull("the logged-out profile") { StartApp.screenTexts(activity).takeIf { "Log in" in it } }
            // click returns whether a view with that text was found and clicked.
            assertTrue(StartApp.click(activity.window.decorView, "Log in"))
            StartApp.awaitNonNull("the login screen") { activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as? LoginFragment }
            StartApp.settle()
            assertTrue(StartApp.click(activity.window.decorView, "Skip for now"))
            StartApp.settle()
            assertEquals("home", activity.router.lastRoute?.name)
            // The form's fragment is removed, not just covered by the home screen.
            assertTrue(activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") == null)
            val tabBar = activity.binding.tabBar
            // findTabByType gives null when there is no Home tab, and the !! then fails the test.
            assertEquals(tabBar.findTabByType(TabBarItemType.Home)!!.id, tabBar.selectedItemId)
            assertNotNull(activity.supportFragmentManager.findFragmentByTag("HomeFragment"))
        }
    }

    /**
     * A view that is both a Compose root and a ViewGroup adds its semantics first, then its child
     * views. Unlike LockScreenTest's walk, invisible views are not skipped.
     */
    private fun collect(view: View, into: MutableList<SemanticsNode>) {
        if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, into)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    /**
     * Pre-order: each node is added before its children.
     */
    private fun collect(node: SemanticsNode, into: MutableList<SemanticsNode>) {
        into += node
        node.children.forEach { collect(it, into) }
    }
}
