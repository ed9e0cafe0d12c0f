package app.login

import androidx.compose.runtime.Composable
import app.fonts.Typefaces
import app.navigation.ProductActionHandler

/**
 * The login/sign-up form drawn with the fragment's own callback classes, as the other layouts'
 * restart (`callbacks2.ProductComposableLambda`) hands them: the form's buttons run their
 * [LoginCallback0] and drop its result.
 */
@Composable
fun LoginSignupContent(
    uiState: LoginRegisterState,
    typefaces: Typefaces,
    buttonLinker: ProductActionHandler,
    onPreferenceChange: LoginCallback1,
    onValueChange: LoginCallback2,
    onForgotPasswordClick: LoginCallback0,
    onSkipForNowClick: LoginCallback0,
    onLoginClick: LoginCallback0,
    onSignUpClick: LoginCallback0,
    onUpdateCheckboxList: LoginCallback1,
    setPasswordField: LoginCallback1,
) = LoginSignupContent(
    uiState, typefaces, buttonLinker, onPreferenceChange, onValueChange,
    { onForgotPasswordClick() }, { onSkipForNowClick() }, { onLoginClick() }, { onSignUpClick() },
    onUpdateCheckboxList, setPasswordField,
)
