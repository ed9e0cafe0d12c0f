/*
 * Draws the forgot-password screen in Compose from a theme looked up by name, and fills it with
 * state held by the fragment's view model. A full-size top box holds the themed background image
 * and nav bar. A bottom-aligned column stacks optional header, subtitle and body labels, then an
 * email field, a submit label and a cancel label. Email edits go both into local field state and
 * to the view model, whose collected form state then supplies the text shown. Once composed, a
 * one-off effect starts the fragment's event dispatch with this composition's coroutine scope and
 * context.
 */
package forgotpassword

import com.dorravex.android.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.login.LoginTheme
import app.login.CredentialField
import app.ui.NavigationBackButton
import components.ForgotPasswordLabel
import components.ForgotPasswordNavBar
import defaults.defaultLabelTheme
import fields.ForgotPasswordEmailField
import gestures.tappable
import images.RemoteImage
import locals.LocalThemeConfig
import modifiers.backgroundColor

/**
 * Holds only the fragment. The view model, config, button linker and navigator are read from it on
 * each composition, so the fragment's injected lateinit fields must be set before invoke runs, or
 * reading them throws.
 */
class ForgotPasswordContent(
    private val fragment: ForgotPasswordFragment,
) {

    @Composable
    operator fun invoke() {
        val viewModel = fragment.viewModel
        val vennConfig = fragment.vennConfig
        val buttonLinker = fragment.buttonLinker

        // The theme name comes from the composition local and the style from the config, and the
        // screen constant selects the forgot-password entry. When the resulting theme is null, the
        // optional labels and submit label are left out and the other parts get null theme values.
        val themeName =
            LocalThemeConfig.current.forgotPasswordTheme
        val loginTheme: LoginTheme? =
            VennStyles.getTheme(themeName, vennConfig.style, ScreenConfigurations.ForgotPasswordScreen).theme
        val context = LocalContext.current
        // collectAsState subscribes to the view model's form state, so each new state recomposes
        // the screen; userInputs is read from the current value.
        val uiState = viewModel.formStateView.collectAsState()
        val coroutineScope = rememberCoroutineScope()
        val userInputs = uiState.value.userInputInfo

        // The outer Box lets the form column align to the bottom on top of the full-size
        // background box; both use the form background colour.
        Box {
            Box(
                modifier = Modifier
                    .backgroundColor(loginTheme?.formBackgroundColor, RectangleShape)
                    .fillMaxSize()
            ) {
                RemoteImage(
                    modifier = Modifier.fillMaxWidth(),
                    url = loginTheme?.backgroundImage?.url,
                    contentScale = ContentScale.FillWidth,
                )
                ForgotPasswordNavBar(
                    modifier = Modifier.align(Alignment.TopCenter),
                    theme = loginTheme?.navigationBar,
                    buttonLinker = buttonLinker,
                    // Without configured leading items a default back button is shown
                    leadingContent = if (loginTheme?.navigationBar?.options?.leading.isNullOrEmpty()) {
                        { NavigationBackButton(loginTheme, fragment) }
                    } else {
                        // When leading items are configured, no leading content is passed in.
                        null
                    },
                    titleContent = {},
                )
            }
            Column(
                modifier = Modifier
                    .backgroundColor(loginTheme?.formBackgroundColor, RectangleShape)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Each of these labels is drawn only when its theme part exists; a missing
                    // text falls back to an empty string.
                    loginTheme?.headerText?.let { headerTheme ->
                        ForgotPasswordLabel(
                            modifier = Modifier.fillMaxWidth(),
                            text = headerTheme.text ?: "",
                            theme = headerTheme,
                        )
                    }
                    loginTheme?.subtitleText?.let { subtitleTheme ->
                        ForgotPasswordLabel(
                            modifier = Modifier.fillMaxWidth(),
                            text = subtitleTheme.text ?: "",
                            theme = subtitleTheme,
                        )
                    }
                    loginTheme?.bodyText?.let { bodyTheme ->
                        ForgotPasswordLabel(
                            modifier = Modifier.fillMaxWidth(),
                            text = bodyTheme.text ?: "",
                            theme = bodyTheme,
                        )
                    }
                }
                // The field appears only if the inputs contain an EMAIL entry. With several such
                // entries only the first is used, and with none the screen has no email field.
                userInputs.firstOrNull { it.type == CredentialField.EMAIL }?.let { userInputData ->
                    val label = stringResource(R.string.forgot_password_email_label).uppercase()
                    // The caret starts at the end of the text. For example, text "a@b" gives
                    // selection 3. Later the user's selection is kept while the text comes from
                    // the view model.
                    var fieldState by remember {
                        mutableStateOf(
                            TextFieldValue(
                                text = userInputData.value,
                                selection = TextRange(userInputData.value.length),
                            )
                        )
                    }
                    // The view model's text wins over the local text, while the local selection is
                    // kept. For example, if the local state is "ab" with caret 2 and the view
                    // model holds "abc", the field shows "abc" with caret 2.
                    val value = if (fieldState.text == userInputData.value) fieldState
                    else fieldState.copy(text = userInputData.value)
                    val placeholder = stringResource(R.string.forgot_password_email_placeholder)
                    // The error state follows the entry's validity flag from the view model.
                    // Because onAny is empty, Done and any other IME action do nothing.
                    ForgotPasswordEmailField(
                        modifier = Modifier,
                        value = value,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(onAny = {}),
                        labelTheme = defaultLabelTheme(),
                        isError = !userInputData.isValid,
                        label = label,
                        placeholder = placeholder,
                        textFieldTheme = loginTheme?.textField,
                        onValueChange = {
                            fieldState = it
                            fragment.viewModel.onEmailChanged(it)
                        },
                    )
                }
                // One base modifier is shared by both labels; tappable is added per label, so each
                // one keeps its own click handler.
                val buttonModifier = Modifier.fillMaxWidth()
                // The submit label exists only if the theme has a button part; tapping it asks the
                // view model to start the recovery.
                loginTheme?.forgotPasswordButton?.let { buttonTheme ->
                    ForgotPasswordLabel(
                        modifier = buttonModifier.tappable { fragment.viewModel.onForgotPasswordClicked() },
                        text = buttonTheme.text ?: "",
                        theme = buttonTheme,
                    )
                }
                // Cancel is always drawn, even with no theme, and tapping it goes back through the
                // navigator.
                ForgotPasswordLabel(
                    modifier = buttonModifier.tappable { fragment.navigator.back() },
                    text = loginTheme?.cancelButton?.text ?: "",
                    theme = loginTheme?.cancelButton,
                )
            }
        }

        // Keyed on a constant, so dispatch starts once per entry into composition and is cancelled
        // when the composition leaves.
        LaunchedEffect(true) {
            fragment.dispatchEvents(coroutineScope, context)
        }
    }
}
