package app.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.error.AppError
import app.fonts.Typefaces
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import labels.ThemedLabel
import locals.LocalInfoConfig
import locals.LocalThemeConfig
import locals.LocalVennConfig

/**
 * The login fragment's Compose content: the login/sign-up form of the view model's state inside
 * the app's config locals, the error of the last failed attempt above it, and the step after a
 * login, which opens the screen that the fragment's login type names.
 */
@Composable
fun LoginScreen(fragment: LoginFragment, style: VennStyles?) {
    // This form is the Cardano layout; a screen without a configured style uses it as such.
    val formStyle = style ?: VennStyles.Cardano
    val viewModel = fragment.viewModel
    val config = fragment.vennConfig
    val uiState by viewModel.uiStateFlow.collectAsState()
    val error by viewModel.errorFlow.collectAsState()
    // A screen that opens in sign-up mode (the Router's registration) shows the sign-up checkboxes
    // that the config gives, as switching to the sign-up tab does.
    LaunchedEffect(Unit) {
        if (uiState.preferences == AuthMode.Signup && uiState.checkboxList.isEmpty()) {
            viewModel.loadCheckboxes(AuthMode.Signup, formStyle)
        }
    }
    // The view model's events, as ConfigCollector hands them to the form's LoginEffectHandler; the
    // phone number it goes on with to the code screen is the form's phone field.
    val phone = uiState.userInputInfo.firstOrNull { it.type == CredentialField.PHONE_NUMBER }?.value.orEmpty()
    val phoneState = remember { mutableStateOf(TextFieldValue(phone)) }
    SideEffect { if (phoneState.value.text != phone) phoneState.value = TextFieldValue(phone) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    LaunchedEffect(viewModel) { ConfigCollector(fragment, phoneState, scope, context).invoke(this) }
    CompositionLocalProvider(
        LocalVennConfig provides config,
        LocalThemeConfig provides config.theme,
        LocalInfoConfig provides config.infoConfig,
    ) {
        MaterialTheme {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                error?.let {
                    ThemedLabel(
                        modifier = Modifier.fillMaxWidth().padding(top = 56.dp, start = 24.dp, end = 24.dp),
                        text = errorText(it),
                        theme = LabelTheme(textStyle = TextStyle("medium", 14, "#D32F2F", false)),
                    )
                }
                LoginSignupContent(
                    uiState = uiState,
                    typefaces = fragment.composeState,
                    buttonLinker = fragment.themeConfig,
                    onPreferenceChange = { mode ->
                        viewModel.setError(null)
                        viewModel._uiState.value = uiState.copy(preferences = mode, userInputInfo = viewModel.createFields(mode))
                        viewModel.loadCheckboxes(mode, formStyle)
                    },
                    onValueChange = LoginCallback2(fragment, 0),
                    // The form's actions as LoginCallback0 runs them: 0 clears the error, 1 is the
                    // Cardano form's login, 2 opens forgot-password, 5 is the guest's skip.
                    onForgotPasswordClick = { LoginCallback0(fragment, 2)() },
                    onSkipForNowClick = { LoginCallback0(fragment, 5)() },
                    onLoginClick = {
                        LoginCallback0(fragment, 0)()
                        LoginCallback0(fragment, 1)()
                    },
                    onSignUpClick = {
                        LoginCallback0(fragment, 0)()
                        viewModel.validateAndSignUp(formStyle)
                    },
                    onUpdateCheckboxList = LoginCallback1(fragment, 0),
                    setPasswordField = { visible -> viewModel.togglePasswordField(visible) },
                )
            }
        }
    }
}

/** The message of a failed login: the Storefront's customer errors, GraphQL errors or the failure. */
private fun errorText(error: AppError): String = when (error) {
    is CustomerUserError -> error.error.filterNotNull().joinToString("\n")
    is ShopifyError -> error.error.joinToString("\n") { it.toString() }
    is NormalError -> error.error.message ?: error.error.toString()
    is GraphError -> error.error.message ?: error.error.toString()
    else -> error.toString()
}
