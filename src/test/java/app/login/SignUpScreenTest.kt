/*
 * Covers the sign-up form against in-process servers. The first test starts its own
 * PlatformApiServer and StorefrontServer on free ports and points both clients at them by system
 * properties. It tears everything down in finally, because it stops the Storefront mid-test and
 * restarts it on the same port. The second test uses phoneSignUpState, which rewrites the default
 * theme to give sign-up a phone field and an OTP theme, and expects the OTP fragment.
 * signUpFromTheStartScreen is the shared path from the start screen to the open form.
 */
package app.login

import android.content.Context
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
import kotlinx.serialization.json.JsonElement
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
        val state = StorefrontState.load()
        // storefrontCustomerForToken is bound to the Storefront state's customerForToken, so both
        // servers agree on which customer a token names.
        val platform = PlatformApiServer(app.login.onboarding.onBoardingState("start").also { it.storefrontCustomerForToken = state::customerForToken }).start(0)
        val storefront = StorefrontServer(state).start(0)
        // Both properties are set before launchApp, so the launched app finds them.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, platform.baseUrl)
        System.setProperty(StorefrontClient.BASE_URL_PROPERTY, storefront.baseUrl)
        // finally stops both servers and clears both properties even when an assertion fails.
        try {
            val activity = StartApp.launchApp(null, null) as MainActivity
            signUpFromTheStartScreen(activity)
            assertNotNull(activity.supportFragmentManager.findFragmentByTag("REGISTRATION_FRAGMENT_TAG") as? LoginFragment)
            val texts = StartApp.screenTexts(activity)
            assertTrue(texts.toString(), "Send me offers and news by email" in texts && "I accept the terms and conditions" in texts)

            StartApp.type(activity, "First name", "Katherine")
            StartApp.type(activity, "Last name", "Johnson")
            // This email is already in StorefrontState, which is why the first attempt is refused.
            StartApp.type(activity, "Email", "grace@example.com")
            StartApp.type(activity, "Password", "trajectory")
            StartApp.settle(300)
            // Only the terms box is ticked. The marketing box stays off, which the
            // acceptsMarketing check below relies on.
            StartApp.tapLast(activity, "I accept the terms and conditions")
            StartApp.settle(300)
            StartApp.tapLast(activity, "Sign up")
            StartApp.settle(3000)
            assertTrue(StartApp.screenTexts(activity).contains("Email has already been taken"))

            // With the Storefront down the call fails (GuestSignupCoroutine): the failure shows,
            // the form can be sent again and nobody is created.
            val port = java.net.URI(storefront.baseUrl).port
            storefront.stop()
            StartApp.type(activity, "Email", "katherine@example.com")
            StartApp.settle(300)
            StartApp.tapLast(activity, "Sign up")
            StartApp.settle(4000)
            // The failure text names the loopback host, so it is a connection failure rather than
            // an error sent by the Storefront.
            assertTrue(StartApp.screenTexts(activity).any { "127.0.0.1" in it })
            val login = activity.supportFragmentManager.findFragmentByTag("REGISTRATION_FRAGMENT_TAG") as LoginFragment
            // A false isSignUpLoading shows the loading state was reset after the failure, so the
            // form can be sent again.
            assertFalse(login.viewModel.uiStateFlow.value.isSignUpLoading)
            assertNull(state.customerForEmail("katherine@example.com"))

            // The form still holds the second email, so only the tap is repeated after the
            // restart.
            storefront.start(port)
            StartApp.tapLast(activity, "Sign up")
            StartApp.settle(4000)
            val customer = state.customerForEmail("katherine@example.com")
            assertNotNull(customer)
            assertEquals("Katherine", customer!!["firstName"]!!.jsonPrimitive.content)
            // The marketing box was left unticked.
            assertEquals("false", customer["acceptsMarketing"]!!.jsonPrimitive.content)
            val shopify = activity.getSharedPreferences(DependencyProvider.SHOPIFY_PREFERENCES_NAME, Context.MODE_PRIVATE)
            // tokenFor gives the token StorefrontState issued to the new customer, and the app
            // must have stored exactly that one.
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
        // onBoardNavigation holds only "start", so the start screen is the first on-boarding step.
        StartApp.withStandIns(phoneSignUpState("onBoardNavigation" to JsonArray(listOf(JsonPrimitive("start"))))) {
            val activity = StartApp.launchApp(null, null) as MainActivity
            signUpFromTheStartScreen(activity)
            StartApp.type(activity, "First name", "Katherine")
            StartApp.type(activity, "Last name", "Johnson")
            StartApp.type(activity, "Email", "katherine@example.com")
            StartApp.type(activity, "Password", "trajectory")
            // The phone field exists only because phoneSignUpState enables it in the sign-up
            // theme.
            StartApp.type(activity, "Phone number", "7700900123")
            StartApp.settle(300)
            StartApp.tapLast(activity, "I accept the terms and conditions")
            StartApp.settle(300)
            StartApp.tapLast(activity, "Sign up")
            StartApp.settle(2000)
            val otp = activity.supportFragmentManager.findFragmentByTag("otp_fragment") as OtpFragment
            // The OTP screen receives the number exactly as typed and marks the flow as
            // registration.
            assertEquals("7700900123", otp.otpUserInfo.phoneNumber)
            assertTrue(otp.otpUserInfo.isRegister)
        }
    }

    /** The start screen (the config's on-boarding step "start") and its "Sign up", which opens the sign-up form. */
    private fun signUpFromTheStartScreen(activity: MainActivity) {
        // The wait ends once any "Sign up" text is on screen.
        StartApp.awaitNonNull("the start screen") { StartApp.screenTexts(activity).takeIf { "Sign up" in it } }
        assertTrue(StartApp.click(activity.window.decorView, "Sign up"))
        StartApp.awaitNonNull("the sign-up form") { activity.supportFragmentManager.findFragmentByTag("REGISTRATION_FRAGMENT_TAG") }
        // Lets the form compose before the caller types into it.
        StartApp.settle()
    }

    companion object {
        /** The stand-in's default state with an OTP theme whose sign-up form has a phone field, and the config's [extra] entries. */
        fun phoneSignUpState(vararg extra: Pair<String, JsonElement>): PlatformState {
            // Each level is copied with one key replaced by JsonObject + pair, and the copies are
            // nested back up to the root.
            val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
            val info = root.getValue("info").jsonObject
            val theme = info.getValue("theme").jsonObject
            val cardano = theme.getValue("signupTheme").jsonObject.getValue("Cardano").jsonObject
            // enabledTextfields is replaced wholesale by an object holding only phoneNumber =
            // true.
            val phoneForm = JsonObject(cardano + ("enabledTextfields" to buildJsonObject { put("phoneNumber", true) }))
            // signupTheme is replaced by an object holding only "Cardano", so any other sign-up
            // theme in the file is dropped.
            val otpTheme = JsonObject(theme + mapOf("otpTheme" to JsonPrimitive("Cardano"), "signupTheme" to buildJsonObject { put("Cardano", phoneForm) }))
            // The extra pairs are added after theme, so a key in extra overrides the same key in
            // info.
            return PlatformState.parse(JsonObject(root + ("info" to JsonObject(info + ("theme" to otpTheme) + extra))).toString())
        }
    }
}
