package forgotpassword

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.login.CredentialField
import app.login.LoginStage
import app.login.ShopifyGraphCallState
import app.mapper.StorefrontClient
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.login.forgotPassword.ForgotPasswordViewModel
import http.RetrofitClient
import kotlinx.coroutines.launch
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformApiServer
import stubs.server.PlatformState
import stubs.server.StorefrontServer
import stubs.server.StorefrontState

/**
 * Forgot password from the login screen's view models: an empty email is flagged and sends
 * nothing; a known email reaches the Storefront's customerRecover and reports success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["forgotpassword"])
class ForgotPasswordTest {
    @Test
    fun knownEmailGetsRecoverMailEmptyEmailIsRefused() {
        val platform = PlatformApiServer(PlatformState.load()).start(0)
        val shop = StorefrontState.load()
        val storefront = StorefrontServer(shop).start(0)
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, platform.baseUrl)
        System.setProperty(StorefrontClient.BASE_URL_PROPERTY, storefront.baseUrl)
        try {
            val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
            val viewModel = ViewModelProvider(activity)[ForgotPasswordViewModel::class.java]
            val states = mutableListOf<Any>()
            viewModel.viewModelScope.launch { viewModel.eventsView.collect { states += it } }
            StartApp.settle(200)

            viewModel.onForgotPasswordClicked()
            StartApp.settle(500)
            val email = viewModel.formStateView.value.userInputInfo.first { it.type == CredentialField.EMAIL }
            assertFalse(email.isValid)
            assertEquals("Format field is required", email.errorMessage)
            assertTrue(shop.recoveryMails.isEmpty())
            assertTrue(states.isEmpty())

            viewModel.onEmailChanged(TextFieldValue("ada@example.com"))
            viewModel.onForgotPasswordClicked()
            val state = StartApp.awaitNonNull("the forgot-password result") { states.firstOrNull() } as ShopifyGraphCallState
            assertEquals(ShopifyGraphCallState(LoginStage.FORGOT_PASSWORD, true, null), state)
            assertEquals(listOf("ada@example.com"), shop.recoveryMails)
        } finally {
            platform.stop()
            storefront.stop()
            System.clearProperty(RetrofitClient.BASE_URL_PROPERTY)
            System.clearProperty(StorefrontClient.BASE_URL_PROPERTY)
        }
    }
}
