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
import app.di.generated.DependencyProvider
import app.mapper.StorefrontClient
import app.prefs.ShopifySharedPreferences
import com.dorravex.android.startup.MainActivity
import http.RetrofitClient
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import otp.OtpFragment
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformApiServer
import stubs.server.PlatformState
import stubs.server.StorefrontServer
import stubs.server.StorefrontState

/**
 * The start screen's "Sign up" opens the login screen in sign-up mode with the config's checkboxes:
 * a taken email shows the Storefront's error, a failed call its failure; a new email is created
 * with the marketing choice and logged in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.login"])
class SignUpScreenTest {
    @Test
    fun registrationCreatesCustomerAndLogsIn() {
        val platform = PlatformApiServer(app.login.onboarding.onBoardingState("start")).start(0)
        val state = StorefrontState.load()
        val storefront = StorefrontServer(state).start(0)
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, platform.baseUrl)
        System.setProperty(StorefrontClient.BASE_URL_PROPERTY, storefront.baseUrl)
        try {
            val activity = StartApp.launchApp(null, null) as MainActivity
            signUpFromTheStartScreen(activity)
            assertNotNull(activity.supportFragmentManager.findFragmentByTag("REGISTRATION_FRAGMENT_TAG") as? LoginFragment)
            val texts = StartApp.screenTexts(activity)
            assertTrue(texts.toString(), "Send me offers and news by email" in texts && "I accept the terms and conditions" in texts)

            type(activity, "First name", "Katherine")
            type(activity, "Last name", "Johnson")
            type(activity, "Email", "grace@example.com")
            type(activity, "Password", "trajectory")
            StartApp.settle(300)
            tap(activity, "I accept the terms and conditions")
            StartApp.settle(300)
            tap(activity, "Sign up")
            StartApp.settle(3000)
            assertTrue(StartApp.screenTexts(activity).contains("Email has already been taken"))

            // With the Storefront down the call fails (GuestSignupCoroutine): the failure shows,
            // the form can be sent again and nobody is created.
            val port = java.net.URI(storefront.baseUrl).port
            storefront.stop()
            type(activity, "Email", "katherine@example.com")
            StartApp.settle(300)
            tap(activity, "Sign up")
            StartApp.settle(4000)
            assertTrue(StartApp.screenTexts(activity).any { "127.0.0.1" in it })
            val login = activity.supportFragmentManager.findFragmentByTag("REGISTRATION_FRAGMENT_TAG") as LoginFragment
            assertFalse(login.viewModel.uiStateFlow.value.isSignUpLoading)
            assertNull(state.customerForEmail("katherine@example.com"))

            storefront.start(port)
            tap(activity, "Sign up")
            StartApp.settle(4000)
            val customer = state.customerForEmail("katherine@example.com")
            assertNotNull(customer)
            assertEquals("Katherine", customer!!["firstName"]!!.jsonPrimitive.content)
            // The marketing box was left unticked.
            assertEquals("false", customer["acceptsMarketing"]!!.jsonPrimitive.content)
            val shopify = activity.getSharedPreferences(DependencyProvider.SHOPIFY_PREFERENCES_NAME, Context.MODE_PRIVATE)
            assertEquals(state.tokenFor(customer), shopify.getString("customerShopifyAccessToken", null))
            assertTrue(ShopifySharedPreferences(shopify).isLoggedIn())
            assertEquals("home", activity.router.lastRoute?.name)
        } finally {
            platform.stop()
            storefront.stop()
            System.clearProperty(RetrofitClient.BASE_URL_PROPERTY)
            System.clearProperty(StorefrontClient.BASE_URL_PROPERTY)
        }
    }

    /**
     * With an OTP theme and a phone field in the sign-up form, a valid sign-up goes on to the code
     * screen for the typed number (the view model's phone sign-up event, LoginEffectHandler).
     */
    @Test
    fun phoneSignUpOpensTheCodeScreen() {
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        val info = root.getValue("info").jsonObject
        val theme = info.getValue("theme").jsonObject
        val cardano = theme.getValue("signupTheme").jsonObject.getValue("Cardano").jsonObject
        val phoneForm = JsonObject(cardano + ("enabledTextfields" to buildJsonObject { put("phoneNumber", true) }))
        val otpTheme = JsonObject(theme + mapOf("otpTheme" to JsonPrimitive("Cardano"), "signupTheme" to buildJsonObject { put("Cardano", phoneForm) }))
        val start = "onBoardNavigation" to JsonArray(listOf(JsonPrimitive("start")))
        val platformState = PlatformState.parse(JsonObject(root + ("info" to JsonObject(info + ("theme" to otpTheme) + start))).toString())
        StartApp.withStandIns(platformState) {
            val activity = StartApp.launchApp(null, null) as MainActivity
            signUpFromTheStartScreen(activity)
            type(activity, "First name", "Katherine")
            type(activity, "Last name", "Johnson")
            type(activity, "Email", "katherine@example.com")
            type(activity, "Password", "trajectory")
            type(activity, "Phone number", "7700900123")
            StartApp.settle(300)
            tap(activity, "I accept the terms and conditions")
            StartApp.settle(300)
            tap(activity, "Sign up")
            StartApp.settle(2000)
            val otp = activity.supportFragmentManager.findFragmentByTag("otp_fragment") as OtpFragment
            assertEquals("7700900123", otp.otpUserInfo.phoneNumber)
            assertTrue(otp.otpUserInfo.isRegister)
        }
    }

    /** The start screen (the config's on-boarding step "start") and its "Sign up", which opens the sign-up form. */
    private fun signUpFromTheStartScreen(activity: MainActivity) {
        StartApp.awaitNonNull("the start screen") { StartApp.screenTexts(activity).takeIf { "Sign up" in it } }
        assertTrue(StartApp.click(activity.window.decorView, "Sign up"))
        StartApp.awaitNonNull("the sign-up form") { activity.supportFragmentManager.findFragmentByTag("REGISTRATION_FRAGMENT_TAG") }
        StartApp.settle()
    }

    private fun nodes(activity: MainActivity) = buildList { collect(activity.window.decorView, this) }

    private fun type(activity: MainActivity, label: String, text: String) = nodes(activity).first {
        it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true &&
            it.config.getOrNull(SemanticsActions.SetText) != null
    }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    private fun tap(activity: MainActivity, text: String) {
        var node: SemanticsNode? = nodes(activity).last { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun collect(view: View, into: MutableList<SemanticsNode>) {
        if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, into)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    private fun collect(node: SemanticsNode, into: MutableList<SemanticsNode>) {
        into += node
        node.children.forEach { collect(it, into) }
    }
}
