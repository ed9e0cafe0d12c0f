package app.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.login.AuthScreen
import app.login.AuthUiState
import app.login.CredentialField
import app.login.LoginFragment
import app.login.LoginSkipped
import app.login.SSOLoginSuccess
import app.login.ShopifyGraphCallState
import app.support.AppHelpers
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * What the login screen does with its view model's events, as `ConfigCollector` collects them. The
 * code creates it with [role] 3 only (the login form's), so that is the role written here:
 * a result's error shows on the form, a login (or a single sign-on) opens the screen that the
 * fragment's login type names, a phone sign-up or login goes on to the code screen for the number
 * in [phoneState], and the guest's skip goes home. [scope] and [context] are the screen's.
 */
class LoginEffectHandler(
    private val fragment: LoginFragment,
    private val phoneState: MutableState<TextFieldValue>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val role: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (role) {
            3 -> when (value) {
                is AuthUiState -> {
                    fragment.viewModel.setError(value.error)
                    if (value.error == null) {
                        when (value.currentView) {
                            AuthScreen.LOGIN -> openAfterLogin()
                            AuthScreen.PHONE_SIGNUP, AuthScreen.PHONE_LOGIN -> if (value.withPhoneLogin) openOtp(value.currentView == AuthScreen.PHONE_SIGNUP)
                            AuthScreen.SIGNUP -> Unit
                        }
                    }
                }
                // The single sign-on's token login (MultipassLoginHandler) reports its success apart.
                is SSOLoginSuccess -> if (value.success) openAfterLogin()
                // The steps that report by stage: a failed multipass login or sign-up call.
                is ShopifyGraphCallState -> fragment.viewModel.setError(value.error)
                // The guest's skip (LoginCallback0 5).
                is LoginSkipped -> fragment.router.goToHome()
            }
        }
    }

    /** The code screen for the typed phone number, with the sign-up's date of birth and nationality. */
    private fun openOtp(isRegister: Boolean) {
        val fields = fragment.viewModel.uiStateFlow.value.userInputInfo
        fun field(type: CredentialField) = fields.firstOrNull { it.type == type }?.value?.takeIf { it.isNotEmpty() }
        AppHelpers.showOtpScreen(
            fragment.router,
            fragment.routerTypeLazy.value,
            OtpUserInfo(
                phoneNumber = phoneState.value.text,
                isRegister = isRegister,
                loginScreenTypeString = fragment.loginScreenType.name,
                registerDob = field(CredentialField.DOB),
                registerNationality = field(CredentialField.NATIONALITY),
            ),
        )
    }

    /** Closes the login screen and opens the screen that its login type names. */
    private fun openAfterLogin() {
        val router = fragment.router
        if (!fragment.parentFragmentManager.isStateSaved) fragment.parentFragmentManager.popBackStack()
        when (fragment.loginScreenType) {
            LoginScreenType.AccountLogin, LoginScreenType.Account, LoginScreenType.Profile ->
                router.openAccount(ToolbarStyle.WithBasket, null, false)
            LoginScreenType.Basket -> router.openBasket(false)
            LoginScreenType.Checkout -> router.openBasket(false)
            LoginScreenType.Default, LoginScreenType.AppLogin -> router.goToHome()
        }
    }
}
