/*
 * Runs OTP sign-in end to end against a fresh PlatformState. The app is launched through StartApp,
 * and the OtpViewModel is reached either through the activity's ViewModelProvider or from the
 * OtpFragment that the login flow opens. Each test first starts collecting the view model's events
 * and lets the app settle, so the login result lands in a list. It then calls
 * handleMultipassLoginResult or initiateOtpLoginRetry in the view model's scope and waits for that
 * list to fill. It finally checks what the preferences and the platform state hold afterwards.
 */
package com.dorravex.android.ui.login.otp

import androidx.lifecycle.ViewModelProvider
import app.di.generated.AppComponent
import app.login.api.ShopApi
import androidx.lifecycle.viewModelScope
import app.lazy.content.handleMultipassLoginResult
import app.lazy.content.initiateOtpLoginRetry
import app.login.CustomerUserError
import app.login.LoginStage
import app.login.NormalError
import app.login.ShopifyGraphCallState
import app.login.api.ApiFailure
import app.login.api.MultipassSuccess
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.OtpBody
import com.dorravex.model.api.login.OtpResponse
import com.dorravex.model.api.login.SSOTokenProvider
import com.dorravex.model.shared.OtpUserInfo
import com.shopify.buy3.Storefront
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.login.SignUpScreenTest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import otp.OtpFragment
import start.StartApp
import stubs.server.PlatformState

/**
 * OTP sign-in: the platform makes and sends a six-digit code; a wrong code is refused; the right
 * six digits, entered in OtpViewModel's slots, are accepted, and the multipass answer's SSO login
 * stores the token and the customer and reports a successful LOGIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dorravex.android.ui.login.otp"])
class OtpLoginTest {
    @Test
    fun rightCodeLogsInWrongCodeIsRefused() {
        // The PlatformState passed in lets the test read the code the platform generated and sent.
        withStandIns { state ->
            val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
            val viewModel = ViewModelProvider(activity)[OtpViewModel::class.java]
            // The AppComponent builds this client. Its target is the ShopApi that generateOtp is
            // called on.
            val api = ((activity.application as MainApplication).component() as AppComponent).createEventSender()
            val email = "ada@example.com"

            // Asks the platform to create and send a code for this email. state.otpFor then reads
            // back the code that was sent.
            runBlocking { (api.target as ShopApi).generateOtp(OtpBody(email)) }
            val sent = state.otpFor(email)!!
            assertTrue(sent.matches(Regex("\\d{6}")))

            // Adds one to the code and wraps at a million, so the result stays six digits:
            // "123456" becomes "123457", and "999999" becomes "000000".
            val wrong = ((sent.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
            // A refused code surfaces as an exception from verifyOtp, which runCatching turns into
            // a failure.
            assertTrue(runCatching { runBlocking { api.verifyOtp(email, wrong) } }.isFailure)

            // Each digit goes into its own slot, and joining the slots must reproduce the sent
            // code exactly.
            sent.forEachIndexed { index, digit -> viewModel.updateCodeDigit(index, digit.toString()) }
            val entered = viewModel.codeDigitsView.value!!.joinToString("")
            assertEquals(OtpResponse(success = true, error = null), runBlocking { api.verifyOtp(email, entered) })

            val states = mutableListOf<Any>()
            // The collector is started before any result is produced, and settle gives it time to
            // begin. A result emitted before that could be missed.
            viewModel.viewModelScope.launch { viewModel.eventsView.collect { states += it } }
            StartApp.settle(200)
            val multipass = runBlocking {
                // first takes the SSO call's first answer, which has to be a MultipassSuccess
                // before it can be handed to the login.
                viewModel.shopifyAccountService.callWithSSO(MultipassTokenDescription(provider = SSOTokenProvider.Capillary, email = email)).first()
            }
            assertTrue(multipass is MultipassSuccess)
            viewModel.viewModelScope.launch { viewModel.handleMultipassLoginResult(OtpUserInfo(phoneNumber = "+447700900001"), multipass) }
            // Waits until the collector has recorded the login's first event.
            val state = StartApp.awaitNonNull("the OTP login's result") { states.firstOrNull() }
            assertEquals(ShopifyGraphCallState(LoginStage.LOGIN, true, null), state)
            // A successful login stores the shop's access token under customerShopifyAccessToken.
            assertEquals("ada-access-token", viewModel.shopifySharedPreferences.preferences.getString("customerShopifyAccessToken", null))
            assertTrue(viewModel.shopifySharedPreferences.isLoggedIn())
            assertEquals(email, viewModel.vennSharedPreferences.getCustomer()?.email)
            assertFalse(viewModel.uiStateView.value.isLoading)
        }
    }

    /**
     * The multipass answers the OTP login refuses: a token the shop does not know reports its
     * customer errors, a failed multipass call the generic error; neither logs in.
     */
    @Test
    fun refusedMultipassTokenReportsTheShopsErrors() {
        // Both refused cases use the same view model, so their results arrive in order as events 0
        // and 1.
        withStandIns {
            val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
            val viewModel = ViewModelProvider(activity)[OtpViewModel::class.java]
            val states = mutableListOf<Any>()
            viewModel.viewModelScope.launch { viewModel.eventsView.collect { states += it } }
            StartApp.settle(200)
            val user = OtpUserInfo(phoneNumber = "+447700900001")

            viewModel.viewModelScope.launch {
                // The token "forged-token" is one the shop does not know, so the shop answers with
                // customer errors instead of logging in.
                viewModel.handleMultipassLoginResult(user, MultipassSuccess(MultipassResponse("forged-token", "ada@example.com")))
            }
            val refused = StartApp.awaitNonNull("the refused token's result") { states.firstOrNull() } as ShopifyGraphCallState
            assertEquals(LoginStage.LOGIN, refused.loginStage)
            assertEquals(false, refused.wasSuccessful)
            val errors = (refused.error as CustomerUserError).error
            assertEquals(1, errors.size)
            // Exactly one customer error is expected, and its text names
            // INVALID_MULTIPASS_REQUEST.
            assertTrue(errors.first().toString().contains("INVALID_MULTIPASS_REQUEST"))

            // A failed multipass call never reaches the shop. The view model reports its generic
            // error instead.
            viewModel.viewModelScope.launch { viewModel.handleMultipassLoginResult(user, ApiFailure(java.io.IOException("offline"))) }
            // This reads index 1, because the refused token's result already fills index 0.
            val failed = StartApp.awaitNonNull("the failed call's result") { states.getOrNull(1) } as ShopifyGraphCallState
            assertEquals(LoginStage.LOGIN, failed.loginStage)
            assertEquals(false, failed.wasSuccessful)
            assertEquals("Something went wrong", (failed.error as NormalError).error.message)
            // Neither refused answer may leave the customer logged in.
            assertFalse(viewModel.shopifySharedPreferences.isLoggedIn())
        }
    }

    /**
     * The OTP screen as the login opens it, for a login begun from the account: the Account tab's
     * "Log in", the form's "Sign up" tab and a phone sign-up (an OTP theme, a phone field) open it; its
     * verified login marks the OTP login done and goes on to the account through the screen's results
     * (ActionEventCollector).
     */
    @Test
    fun verifiedOtpLoginGoesOnToTheScreenItBeganFrom() {
        // This sign-up state turns guest profiles on, so the Account tab opens logged out and
        // shows "Log in".
        StartApp.withStandIns(SignUpScreenTest.phoneSignUpState("guestProfileEnabled" to JsonPrimitive(true))) {
            val activity = StartApp.launchApp(null, null) as MainActivity
            StartApp.tapTab(activity, "Account")
            StartApp.awaitNonNull("the logged-out profile") { StartApp.screenTexts(activity).takeIf { "Log in" in it } }
            assertTrue(StartApp.click(activity.window.decorView, "Log in"))
            StartApp.awaitNonNull("the login screen") { activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") }
            StartApp.settle()
            // Switches the login screen to its sign-up tab, where the phone field appears.
            assertTrue(StartApp.click(activity.window.decorView, "Sign up"))
            StartApp.settle(300)
            StartApp.type(activity, "First name", "Augusta")
            StartApp.type(activity, "Last name", "King")
            StartApp.type(activity, "Email", "augusta@example.com")
            StartApp.type(activity, "Password", "difference-engine")
            StartApp.type(activity, "Phone number", "7700900001")
            StartApp.settle(300)
            // The terms box has to be ticked before the sign-up is submitted.
            assertTrue(StartApp.click(activity.window.decorView, "I accept the terms and conditions"))
            StartApp.settle(300)
            // Two views read "Sign up" here: the tab clicked earlier and the form's button.
            // tapLast picks the last of them.
            StartApp.tapLast(activity, "Sign up")
            val screen = StartApp.awaitNonNull("the OTP screen") { activity.supportFragmentManager.findFragmentByTag("otp_fragment") as? OtpFragment }
            StartApp.settle(200)
            // The user info comes from the screen itself, so the login uses what the sign-up form
            // passed on.
            val user = screen.otpUserInfo

            val viewModel = screen.otpViewModel
            val token = MultipassTokenDescription(provider = SSOTokenProvider.Capillary, email = "ada@example.com")
            val multipass = runBlocking { viewModel.shopifyAccountService.callWithSSO(token).first() }
            viewModel.viewModelScope.launch { viewModel.handleMultipassLoginResult(user, multipass) }
            StartApp.awaitNonNull("the account after the OTP login") { activity.supportFragmentManager.findFragmentByTag("ProfileFragment") }
            // The last two routes show the account opened and the login closed, in that order.
            assertEquals(listOf("account", "closeLogin"), activity.router.routeLog.map { it.name }.takeLast(2))
            // otpLoginSuccess records that the OTP login finished.
            assertTrue(viewModel.vennSharedPreferences.preferences.getBoolean("otpLoginSuccess", false))
            assertTrue(viewModel.shopifySharedPreferences.isLoggedIn())
        }
    }

    /**
     * The OTP sign-up's last step (initiateOtpLoginRetry): the platform keeps the signed-up customer's
     * names and tags for their phone number, then the SSO login with that number logs them in.
     */
    @Test
    fun otpSignUpSavesTheCustomerThenLogsInByPhone() {
        withStandIns { state ->
            val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
            val viewModel = ViewModelProvider(activity)[OtpViewModel::class.java]
            val states = mutableListOf<Any>()
            viewModel.viewModelScope.launch { viewModel.eventsView.collect { states += it } }
            StartApp.settle(200)
            val phone = "+447700900001"
            // The customer carries only first and last names. The platform has to store these
            // under the phone number.
            val customer = Storefront.Customer(buildJsonObject { put("firstName", "Augusta"); put("lastName", "King") })

            // The tags list given here is what the platform saves as the customer's tags.
            viewModel.viewModelScope.launch { viewModel.initiateOtpLoginRetry(customer, OtpUserInfo(phoneNumber = phone), listOf("otp")) }
            val loggedIn = StartApp.awaitNonNull("the OTP sign-up's login") { states.firstOrNull() }
            assertEquals(ShopifyGraphCallState(LoginStage.LOGIN, true, null), loggedIn)
            // The saved customer is looked up by phone number, not by email. The !! fails the test
            // if nothing was saved for that number.
            val saved = state.customerForIdentifier(phone)!!
            assertEquals(JsonPrimitive("Augusta"), saved["firstName"])
            assertEquals(JsonArray(listOf(JsonPrimitive("otp"))), saved["tags"])
            // acceptsMarketing is stored as true even though the test did not set it on the
            // customer.
            assertEquals(JsonPrimitive(true), saved["acceptsMarketing"])
            assertTrue(viewModel.shopifySharedPreferences.isLoggedIn())
        }
    }

    /** Runs [block] against fresh platform and Storefront stand-ins, the app's base URLs pointed at them. */
    private fun withStandIns(block: (PlatformState) -> Unit) {
        // A fresh state for each test, so codes and customers from one test never reach another.
        val state = PlatformState.load()
        StartApp.withStandIns(state) { block(state) }
    }
}
