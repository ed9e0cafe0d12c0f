package app.ui.lambda

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.lockscreen.LockType
import app.lockscreen.StoreAccess
import app.lockscreen.ViewState
import app.storepassword.PasswordState
import basket.row.ActionCallback
import com.dorravex.android.R
import com.dorravex.android.ui.storepassword.StorePasswordViewModel
import com.dorravex.model.api.LockStatus
import com.dorravex.model.config.StorePasswordTheme
import common.PasswordInputState
import labels.ThemedLabel
import locals.LocalInfoConfig
import textfields.VennTextField

/** The store password screen's title. */
@Composable
fun PasswordScreenHeader(theme: StorePasswordTheme) {
    ThemedLabel(modifier = Modifier.fillMaxWidth(), text = theme.title?.text ?: stringResource(R.string.lock_title), theme = theme.title)
}

/**
 * The row that opens the password entry: while [passwordVisible] is false it offers to enter with the
 * store's password, and a tap shows the form.
 */
@Composable
fun PasswordScreenTopBar(passwordVisible: MutableState<*>, theme: StorePasswordTheme) {
    if (passwordVisible.value != true) {
        ThemedLabel(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            text = stringResource(R.string.lock_use_password),
            theme = null,
            onClick = { (passwordVisible as MutableState<Boolean>).value = true },
        )
    }
}

/**
 * The password entry, once [passwordVisible] holds: the field (refused with an error while [state]
 * is rejected; typing clears the refusal) and the theme's button, which checks the entry against the
 * store's password (the info config's).
 */
@Composable
fun PasswordScreenForm(
    state: PasswordState,
    input: PasswordInputState,
    theme: StorePasswordTheme,
    actions: StorePasswordViewModel,
    passwordVisible: MutableState<*>,
) {
    if (passwordVisible.value != true) return
    val storePassword = LocalInfoConfig.current.storePassword
    VennTextField(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        value = input.value,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        isError = state == PasswordState.Rejected,
        label = stringResource(R.string.lock_password),
        errorText = stringResource(R.string.lock_password_wrong),
        theme = theme.passwordTextField,
        onValueChange = {
            input.value = it
            actions.onPasswordChanged()
        },
    )
    ThemedLabel(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        text = theme.passwordCta?.text ?: stringResource(R.string.lock_enter),
        theme = theme.passwordCta,
        onClick = { actions.checkPassword(input.value.text, storePassword) },
    )
}

/** The lock screen's title. */
@Composable
fun LockScreenHeader(modifier: Modifier, theme: StorePasswordTheme) {
    ThemedLabel(modifier = modifier.fillMaxWidth(), text = theme.title?.text ?: stringResource(R.string.lock_title), theme = theme.title)
}

/** The time left ("Opens in h:mm:ss", from [state]'s remaining seconds) of a scheduled lock. */
@Composable
fun LockScreenTopBar(theme: StorePasswordTheme, state: ViewState) {
    if (state.lockType == LockType.scheduled && state.lockStatus == LockStatus.locked) {
        val seconds = state.remainingTime.coerceAtLeast(0)
        val text = "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
        ThemedLabel(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), text = stringResource(R.string.lock_opens_in, text), theme = null)
    }
}

/**
 * The lock screen's button, as the store's access in [state] gives: "notify me" ([onNotify]) while it
 * is locked, the theme's enter button ([onEnter]) once it is open.
 */
@Composable
fun LockScreenForm(state: ViewState, theme: StorePasswordTheme, onNotify: ActionCallback, onEnter: ActionCallback) {
    when (state.storeAccess) {
        StoreAccess.notify -> ThemedLabel(
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            text = stringResource(R.string.lock_notify),
            theme = null,
            onClick = onNotify,
        )
        StoreAccess.enter -> ThemedLabel(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            text = theme.passwordCta?.text ?: stringResource(R.string.lock_enter),
            theme = theme.passwordCta,
            onClick = onEnter,
        )
    }
}
