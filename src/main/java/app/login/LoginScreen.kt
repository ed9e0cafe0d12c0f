/*
 * Draws a combined login and sign-up form in Compose, where a two-tab row switches between modes
 * and the rest of the form changes to match. Themes are read from LocalThemeConfig under
 * VennStyles.Cardano, and uiState.preferences picks the active one, which then styles the
 * background, text fields, legal text and action buttons. The email, password and confirm-password
 * text lives in local remembered state, and each edit is also passed up through onValueChange or
 * handleEmailOrPhoneInput. The isValid and errorType values on uiState.userInputInfo decide how
 * each field shows errors. Taps on tabs, checkboxes and buttons are passed to the caller's
 * callbacks.
 */
package app.login

import android.text.Html
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import app.navigation.ProductActionHandler
import app.fonts.Typefaces
import app.support.StringResources
import com.dorravex.android.R
import labels.ThemedLabel
import labels.ThemedLabel as VennTextLabel
import locals.LocalInfoConfig
import locals.LocalThemeConfig
import locals.LocalVennConfig
import textfields.VennTextField

/**
 * Vertical gap between the children of the main form column, which is 14dp.
 */
val spacing = 14.dp

/**
 * onUpdateCheckboxList gets the index of the tapped checkbox in uiState.checkboxList.
 * setPasswordField is not used here directly and is only passed to handleEmailOrPhoneInput.
 */
@Composable
fun LoginSignupContent(
    uiState: LoginRegisterState,
    typefaces: Typefaces,
    buttonLinker: ProductActionHandler,
    onPreferenceChange: (AuthMode) -> Unit,
    onValueChange: (CredentialField, String) -> Unit,
    onForgotPasswordClick: () -> Unit,
    onSkipForNowClick: () -> Unit,
    onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onUpdateCheckboxList: (Int) -> Unit,
    setPasswordField: (Boolean) -> Unit
) {
    val config = LocalThemeConfig.current
    // Both themes are read in either mode, because the logo and the tab styling below come from
    // signupTheme (falling back to loginTheme) whatever mode is active.
    val signupTheme = config.signupTheme[VennStyles.Cardano]
    val loginTheme = config.loginTheme[VennStyles.Cardano]

    // Falls back to 13 when the config gives null. The same limit goes to SignupFields and to the
    // email/phone handler, so both use one maximum.
    val maxPhoneDigit = LocalInfoConfig.current.phoneMaxDigit ?: 13

    // Only Login maps to loginTheme. Signup and any other AuthMode value use signupTheme.
    val signupOrSignInTheme = when (uiState.preferences) {
        AuthMode.Login -> loginTheme
        else -> signupTheme
    }

    val focusManager = LocalFocusManager.current

    // These values survive recomposition but are reset to empty by either tab tap. Holding a
    // TextFieldValue keeps the cursor and selection as well as the text.
    val emailValue = remember { mutableStateOf(TextFieldValue("")) }
    val passwordValue = remember { mutableStateOf(TextFieldValue("")) }
    val confirmPassValue = remember { mutableStateOf(TextFieldValue("")) }

    Box {
        // Logo + Background components
        if (config.loginBackgroundImageUrl != null) {
            VennImage(
                url = config.loginBackgroundImageUrl,
                contentScale = ContentScale.FillWidth
            )
        } else if (signupOrSignInTheme?.backgroundImage?.url != null) {
            VennImage(
                modifier = Modifier.fillMaxSize(),
                url = signupOrSignInTheme.backgroundImage?.url,
                theme = signupOrSignInTheme.backgroundImage,
                contentScale = ContentScale.FillWidth
            )
        }
        // The column centres its children vertically and puts the shared 14dp gap between them.
        Column(
            modifier = Modifier.themePadding(Padding(48, 24, 0, 24)),
            verticalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterVertically)
        ) {
            // Logo component
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // The logo always comes from signupTheme, even in Login mode. Without it,
                // config.logoOverride() is tried, and if that gives null no logo is drawn.
                if (signupTheme?.logo != null) {
                    VennImage(
                        url = signupTheme.logo?.url,
                        theme = signupTheme.logo
                    )
                } else {
                    config.logoOverride()?.let { logo ->
                        VennImage(url = logo.url)
                    }
                }
            }
            // Login / Signup Tabbing
            val cornerRadius = signupTheme?.selectedButton?.borderStyle?.cornerRadius ?: 8
            // Fallback chain: signupTheme's own selectedButton if it has one, otherwise
            // loginTheme's selectedButton or its default, otherwise a theme generated from the
            // active mode's theme. Example: signupTheme is null and loginTheme has no
            // selectedButton, so the result is loginTheme.defaultTabButtonTheme(true).
            val selectedButtonTheme =
                if (signupTheme?.selectedButton != null) {
                    signupTheme.selectedButton ?: signupTheme.defaultTabButtonTheme(true)
                } else if (loginTheme != null) {
                    loginTheme.selectedButton ?: loginTheme.defaultTabButtonTheme(true)
                } else {
                    signupOrSignInTheme?.generateTabButtonTheme(true)
                }
            // Uses the same test on signupTheme?.selectedButton as the selected case. This keeps
            // selected and unselected styles from the same source theme rather than mixing sign-up
            // and login styles.
            val unselectedButtonTheme =
                if (signupTheme?.selectedButton != null) {
                    signupTheme.unselectedButton ?: signupTheme.defaultTabButtonTheme(false)
                } else if (loginTheme != null) {
                    loginTheme.unselectedButton ?: loginTheme.defaultTabButtonTheme(false)
                } else {
                    signupOrSignInTheme?.generateTabButtonTheme(false)
                }
            // The grey track is clipped to the rounded corners, and both tabs sit 4dp inside it
            // with equal weight.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(cornerRadius))
                    .backgroundHex("#F7F7F7", RectangleShape)
                    .padding(horizontal = 4.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tab matching the current mode gets the selected style. In any mode other
                // than Signup this tab is unselected.
                val signUpButtonTheme =
                    if (uiState.preferences == AuthMode.Signup)
                        selectedButtonTheme
                    else
                        unselectedButtonTheme
                // SIGNUP BUTTON
                ThemedLabel(
                    theme = signUpButtonTheme?.copy(
                        textAlignment = LabelAlignment.Center,
                        padding = Padding(16, 0, 16, 0)
                    ),
                    text = StringResources.get(R.string.login_register_activity_signup_button),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .onTap {
                            // Switching tabs drops focus and clears the typed values
                            focusManager.clearFocus()
                            // All three local values are cleared before the mode change is
                            // reported. Tapping the tab that is already selected also clears focus
                            // and wipes the typed text.
                            emailValue.value = TextFieldValue("")
                            passwordValue.value = TextFieldValue("")
                            confirmPassValue.value = TextFieldValue("")
                            onPreferenceChange(AuthMode.Signup)
                        }
                )
                val loginButtonTheme =
                    if (uiState.preferences == AuthMode.Login)
                        selectedButtonTheme
                    else
                        unselectedButtonTheme
                // LOGIN BUTTON
                ThemedLabel(
                    theme = loginButtonTheme?.copy(
                        textAlignment = LabelAlignment.Center,
                        padding = Padding(16, 0, 16, 0)
                    ),
                    text = StringResources.get(R.string.login_register_activity_sign_in_button),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .onTap {
                            // Same reset as the sign-up tab, so switching in either direction
                            // leaves no stale text in the local field state.
                            focusManager.clearFocus()
                            emailValue.value = TextFieldValue("")
                            passwordValue.value = TextFieldValue("")
                            confirmPassValue.value = TextFieldValue("")
                            onPreferenceChange(AuthMode.Login)
                        }
                )
            }
            // The extra sign-up fields animate in and out with the mode. confirmPassValue is
            // passed down so its text is owned here and is cleared by the tab taps above.
            AnimatedVisibility(visible = uiState.preferences == AuthMode.Signup) {
                SignupFields(
                    uiState,
                    signupOrSignInTheme,
                    onValueChange,
                    focusManager,
                    maxPhoneDigit,
                    confirmPassValue
                )
            }
            // EMAIL / PHONE
            val emailField = uiState.userInputInfo.firstOrNull { it.type == CredentialField.EMAIL }
            // The field is drawn only when uiState.userInputInfo has an EMAIL entry, and only the
            // first such entry is used for isValid and errorType.
            if (emailField != null) {
                // The country code and emailValue go to handleEmailOrPhoneInput. This field does
                // not set emailValue itself, so the handler decides what text is kept and
                // reported.
                val phoneCountryCode = LocalVennConfig.current.config.phoneCountryCode
                // ImeAction.Next moves focus down, which hands input to the password field below.
                VennTextField(
                    value = emailValue.value,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Down) }),
                    hintTheme = signupOrSignInTheme?.generateHintLabelTheme(),
                    isError = !emailField.isValid,
                    label = StringResources.get(R.string.login_register_activity_hint_email),
                    hint = when (emailField.errorType) {
                        // Phone format and phone length errors each have their own message. Every
                        // other errorType, including none, falls back to the valid-email hint.
                        CredentialFieldType.PHONE_NUMBER_FORMAT -> StringResources.get(R.string.error_input_validation_empty_one)
                        CredentialFieldType.PHONE_NUMBER_LENGTH -> StringResources.get(R.string.error_input_validation_empty_two)
                        else -> StringResources.get(R.string.hint_valid_email)
                    },
                    theme = signupOrSignInTheme?.generateTextFieldTheme(),
                    useIcon = signupOrSignInTheme?.useIconInTextField ?: false,
                    icon = { EmailFieldIcon() },
                    onValueChange = { value ->
                        handleEmailOrPhoneInput(
                            value,
                            uiState,
                            phoneCountryCode,
                            setPasswordField,
                            onValueChange,
                            maxPhoneDigit,
                            emailValue
                        )
                    }
                )
            }
            // PASSWORD
            val passwordField = uiState.userInputInfo.firstOrNull { it.type == CredentialField.PASSWORD }
            // Shown only when an entry of type PASSWORD exists. ImeAction.Done clears focus, which
            // ends the keyboard chain.
            if (passwordField != null) {
                // Each edit updates the local value and then reports the plain text under
                // CredentialField.PASSWORD.
                VennTextField(
                    value = passwordValue.value,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onAny = { focusManager.clearFocus() }),
                    hintTheme = signupOrSignInTheme?.generateHintLabelTheme(),
                    isError = !passwordField.isValid,
                    label = StringResources.get(R.string.login_register_activity_hint_password),
                    hint = StringResources.get(R.string.businessDetails_validation_required),
                    theme = signupOrSignInTheme?.generateTextFieldTheme(),
                    useIcon = signupOrSignInTheme?.useIconInTextField ?: false,
                    icon = { PasswordFieldIcon() },
                    onValueChange = { value ->
                        passwordValue.value = value
                        onValueChange(CredentialField.PASSWORD, value.text)
                    }
                )
            }
            // Holds one row per checkbox, spaced 2dp apart.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically)
            ) {
                // Each checkbox is styled by the entry at the same index in the active mode's
                // checkboxListTheme. Because getOrNull is used, a shorter theme list skips rows
                // instead of failing. Example: three checkboxes and two theme entries means the
                // third row is not drawn, but it still exists in uiState.
                uiState.checkboxList.forEachIndexed { index, status ->
                    val checkboxTheme =
                        if (uiState.preferences == AuthMode.Login) {
                            loginTheme?.checkboxListTheme?.getOrNull(index)
                        } else {
                            signupTheme?.checkboxListTheme?.getOrNull(index)
                        }
                    if (checkboxTheme != null) {
                        Row(
                            modifier = Modifier
                                .onTap {
                                    // The whole row is the tap target, and only the index is
                                    // reported, so the caller decides the new checked state.
                                    onUpdateCheckboxList(index)
                                }
                                .fillMaxWidth()
                                .themePadding(checkboxTheme.padding),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The image follows status.isChecked. A missing image theme gives an
                            // empty URL rather than null.
                            val checkboxImage = if (status.isChecked) {
                                checkboxTheme.selected
                            } else {
                                checkboxTheme.unselected
                            }
                            VennImage(
                                modifier = Modifier.size(25.dp),
                                url = checkboxImage?.url ?: ""
                            )
                            // The label text and its style both come from the theme's message. A
                            // null message gives an empty label.
                            val checkboxLabel = checkboxTheme.message?.text ?: ""
                            VennTextLabel(
                                modifier = Modifier.fillMaxWidth(),
                                text = checkboxLabel,
                                theme = checkboxTheme.message
                            )
                        }
                    }
                }
            }
            // When the legal style has a hyperlink style, the legal text is shown in both modes,
            // and tapped links go to buttonLinker. Otherwise, the HTML disclaimer below appears
            // only in Signup mode.
            if (signupOrSignInTheme?.legalLabelStyle?.hyperlinkStyle != null) {
                // An Android override string under the key "signupLegal" replaces the formatted
                // resource text when present.
                val androidSignupOverride = LocalInfoConfig.current.overrideStrings?.android?.get("signupLegal")
                ThemedLabel(
                    text = androidSignupOverride ?: StringResources.format(
                        R.string.login_register_signup_legal,
                        StringResources.get(R.string.signup_legal_terms_of_service)
                    ),
                    theme = signupOrSignInTheme?.legalLabelStyle,
                    onLinkClick = { link -> buttonLinker.handleLink(link) }
                )
            } else {
                val signUpDisclaimer = if (uiState.preferences == AuthMode.Signup) {
                    val termsRef = StringResources.get(R.string.signup_legal_terms_of_service)
                    // A missing URL is formatted in as an empty string rather than leaving its
                    // placeholder unfilled.
                    val termsUrl = LocalVennConfig.current.config.termsOfServiceUrl ?: ""
                    val privacyUrl = LocalVennConfig.current.config.privacyPolicyUrl ?: ""
                    StringResources.format(
                        R.string.login_register_activity_signup_legal_disclaimer,
                        termsRef,
                        termsUrl,
                        privacyUrl
                    )
                } else {
                    null
                }
                if (signUpDisclaimer != null) {
                    // The disclaimer is HTML parsed into a Spanned on each recomposition and shown
                    // in a platform TextView. The update block runs bindLegalText again whenever
                    // the spanned text, theme or typefaces change.
                    val spanned = Html.fromHtml(signUpDisclaimer, Html.FROM_HTML_MODE_LEGACY)
                    AndroidView(
                        factory = { context -> TextView(context) },
                        modifier = Modifier.fillMaxWidth(),
                        update = { textView ->
                            bindLegalText(textView, spanned, signupOrSignInTheme, typefaces)
                        }
                    )
                }
            }
            // LOGIN BUTTONS
            when (uiState.preferences) {
                // Login mode shows an end-aligned forgot-password link and the login button. Both
                // clear focus first so the keyboard closes before the callback runs.
                AuthMode.Login -> {
                    ThemedLabel(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onTap {
                                focusManager.clearFocus()
                                onForgotPasswordClick()
                            },
                        text = signupOrSignInTheme?.forgotPasswordButton?.text
                            ?: StringResources.get(R.string.login_forgot_password_text),
                        theme = signupOrSignInTheme?.forgotPasswordButton?.copy(
                            textAlignment = LabelAlignment.End,
                            padding = Padding(8, 0, 8, 0)
                        )
                    )

                    // The button's text comes from the theme, falling back to the sign-in string.
                    // uiState.isLoginLoading switches it to its loading state.
                    ThemedLabel(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onTap {
                                focusManager.clearFocus()
                                onLoginClick()
                            },
                        text = signupOrSignInTheme?.loginButton?.text
                            ?: StringResources.get(R.string.login_register_activity_sign_in_button),
                        theme = signupOrSignInTheme?.loginButton?.copy(
                            textAlignment = LabelAlignment.Center,
                            padding = Padding(14, 0, 14, 0)
                        ),
                        loading = uiState.isLoginLoading
                    )
                }
                // Sign-up mode shows a single sign-up button, with a loading flag tied to
                // uiState.isSignUpLoading. Any other mode shows no action button.
                AuthMode.Signup -> {
                    ThemedLabel(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onTap {
                                focusManager.clearFocus()
                                onSignUpClick()
                            },
                        text = signupOrSignInTheme?.signupButton?.text
                            ?: StringResources.get(R.string.login_register_activity_signup_button),
                        theme = signupOrSignInTheme?.signupButton?.copy(
                            textAlignment = LabelAlignment.Center,
                            padding = Padding(14, 0, 14, 0)
                        ),
                        loading = uiState.isSignUpLoading
                    )
                }
                else -> {}
            }
            // The guest button is shown in every mode, and unlike the other buttons it does not
            // clear focus before its callback.
            ThemedLabel(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .onTap { onSkipForNowClick() },
                text = signupOrSignInTheme?.guestButton?.text
                    ?: StringResources.get(R.string.login_register_activity_skip_for_now),
                theme = (signupOrSignInTheme?.guestButton ?: defaultGuestButtonTheme()).copy(
                    textAlignment = LabelAlignment.Center
                )
            )
        }
    }
}

/**
 * Fallback theme for the guest button when the active theme has none. The call site still copies
 * it with centre alignment, which matches the alignment already set here.
 */
fun defaultGuestButtonTheme(): LabelTheme {
    return LabelTheme(
        textAlignment = LabelAlignment.Center,
        textStyle = TextStyle("medium", 14, "#8F8F8F", false),
        padding = Padding(8, 0, 0, 0),
        backgroundColor = "#00FFFFFF"
    )
}
