package app.lockscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.navigation.Router
import com.dorravex.android.R
import com.dorravex.model.api.LockStatus
import com.dorravex.model.config.StorePasswordTheme
import config.VennSharedPreferences
import kotlinx.coroutines.delay
import labels.ThemedLabel
import textfields.VennTextField

/**
 * The lock screen with the store password: the title, the time left of a lock that has an end (the
 * stored lock header's end time), the password field and its button, and the row that asks to be
 * told when the store opens. A wrong password is refused with an error under the field; once the
 * lock state is unlocked the screen closes through [router].
 */
@Composable
fun PasswordScreen(
    state: ViewState,
    router: Router,
    sharedPreferences: VennSharedPreferences,
    theme: StorePasswordTheme,
    checkPassword: (String) -> Boolean,
    checkLockStatus: () -> Unit,
    onEnterClicked: () -> Unit,
    registerPushNotification: () -> Unit,
) {
    var password by remember { mutableStateOf(TextFieldValue("")) }
    var refused by remember { mutableStateOf(false) }
    var notified by remember { mutableStateOf(false) }
    val endTime = remember(state.lockStatus) { sharedPreferences.getLockHeaderData()?.lockEndTime }
    CloseWhenUnlocked(state, router)
    Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
        ThemedLabel(modifier = Modifier.fillMaxWidth(), text = theme.title?.text ?: stringResource(R.string.lock_title), theme = theme.title)
        if (state.lockStatus == LockStatus.locked && endTime != null) {
            Countdown(endTime, checkLockStatus)
        }
        VennTextField(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            value = password,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            isError = refused,
            label = stringResource(R.string.lock_password),
            errorText = stringResource(R.string.lock_password_wrong),
            theme = theme.passwordTextField,
            onValueChange = { password = it; refused = false },
        )
        ThemedLabel(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            text = theme.passwordCta?.text ?: stringResource(R.string.lock_enter),
            theme = theme.passwordCta,
            onClick = {
                refused = !checkPassword(password.text)
                if (!refused) onEnterClicked()
            },
        )
        NotifyRow(notified) { notified = true; registerPushNotification() }
    }
}

/**
 * The lock status screen: the title, the time left of a scheduled lock, and the button that the
 * store's access gives: "notify me" while it is locked, "enter" once it is open.
 */
@Composable
fun LockStatusScreen(
    state: ViewState,
    router: Router,
    theme: StorePasswordTheme,
    checkLockStatus: () -> Unit,
    registerPushNotification: () -> Unit,
    onEnterClicked: () -> Unit,
) {
    var notified by remember { mutableStateOf(false) }
    CloseWhenUnlocked(state, router)
    Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
        ThemedLabel(modifier = Modifier.fillMaxWidth(), text = theme.title?.text ?: stringResource(R.string.lock_title), theme = theme.title)
        if (state.lockType == LockType.scheduled && state.lockStatus == LockStatus.locked) {
            Countdown(state.endTime, checkLockStatus)
        }
        when (state.storeAccess) {
            StoreAccess.notify -> NotifyRow(notified) { notified = true; registerPushNotification() }
            StoreAccess.enter -> ThemedLabel(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = theme.passwordCta?.text ?: stringResource(R.string.lock_enter),
                theme = theme.passwordCta,
                onClick = onEnterClicked,
            )
        }
    }
}

/** Leaves the lock screen once the lock state is unlocked. */
@Composable
private fun CloseWhenUnlocked(state: ViewState, router: Router) {
    LaunchedEffect(state.lockStatus) {
        if (state.lockStatus == LockStatus.unlocked) router.navigateToWelcome(null, null)
    }
}

/** "Opens in h:mm:ss" until [endTime] (epoch seconds); then the lock status is asked again. */
@Composable
private fun Countdown(endTime: Long, checkLockStatus: () -> Unit) {
    var remaining by remember(endTime) { mutableLongStateOf(endTime - System.currentTimeMillis() / 1000) }
    LaunchedEffect(endTime) {
        while (remaining > 0) {
            delay(1000L)
            remaining = endTime - System.currentTimeMillis() / 1000
        }
        checkLockStatus()
    }
    val seconds = remaining.coerceAtLeast(0)
    val text = "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    ThemedLabel(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), text = stringResource(R.string.lock_opens_in, text), theme = null)
}

@Composable
private fun NotifyRow(notified: Boolean, onClick: () -> Unit) {
    ThemedLabel(
        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        text = stringResource(if (notified) R.string.lock_notify_registered else R.string.lock_notify),
        theme = null,
        onClick = if (notified) null else onClick,
    )
}
