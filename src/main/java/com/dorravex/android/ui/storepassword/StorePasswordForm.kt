/*
 * Renders the store password entry and ties it to StorePasswordViewModel: typed text lives in
 * local Compose state, each edit resets the model, and the button sends the text with the store
 * password to checkPassword, whose showError flow marks the field. StorePasswordForms offers the
 * form as a static call taking a Composer.
 */
package com.dorravex.android.ui.storepassword

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.config.StorePasswordTheme
import labels.ThemedLabel
import labels.invokeComposable
import locals.LocalInfoConfig
import textfields.VennTextField

/**
 * The store password form of [model]: the password field (the theme's password field look), refused
 * with an error while [StorePasswordViewModel.showError] holds, and the theme's button, which checks the
 * entry against the store's password (the info config's). Typing clears the refusal.
 */
@Composable
fun StorePasswordForm(theme: StorePasswordTheme, model: StorePasswordViewModel) {
    // Starts empty and is kept by remember, so it lasts across recompositions but not when the
    // composition is rebuilt.
    var password by remember { mutableStateOf(TextFieldValue("")) }
    // Recomposes on each showError change, so the field's error follows the last check.
    val showError by model.showError.collectAsState()
    // A null store password makes every entry fail, since checkPassword needs a set one.
    val storePassword = LocalInfoConfig.current.storePassword
    Column(modifier = Modifier.fillMaxWidth()) {
        // Edits are stored before the model is reset, so a refused entry loses its error on the
        // next keystroke.
        VennTextField(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            value = password,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            isError = showError,
            label = stringResource(R.string.lock_password),
            errorText = stringResource(R.string.lock_password_wrong),
            theme = theme.passwordTextField,
            onValueChange = {
                password = it
                model.onPasswordChanged()
            },
        )
        // The label falls back to lock_enter when the theme has no CTA or CTA text; tapping checks
        // the current entry, so "abc" against "abc" gives Accepted.
        ThemedLabel(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            text = theme.passwordCta?.text ?: stringResource(R.string.lock_enter),
            theme = theme.passwordCta,
            onClick = { model.checkPassword(password.text, storePassword) },
        )
    }
}

/** [StorePasswordForm] in the post-compiler form that the screens call. */
object StorePasswordForms {
    /**
     * Lets Java callers call form statically.
     */
    @JvmStatic
    fun form(theme: StorePasswordTheme, model: StorePasswordViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer) { StorePasswordForm(theme, model) }
}
