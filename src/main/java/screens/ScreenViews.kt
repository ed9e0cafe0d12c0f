package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.login.CredentialField
import app.login.LoginRegisterState
import app.navigation.Router
import com.dorravex.android.R
import com.dorravex.model.theme.startscreen.StartScreenTheme
import app.ui.callbacks.ComposableContentLambda
import labels.invokeComposable
import login.LoginView
import loginstate.LoginAction
import loginstate.LoginFieldState
import loginstate.RegisterFieldState
import player.PlayerState
import start.StartScreens
import startactions.StartAction

/** The start screen and the sign-up form, in the post-compiler form that callbacks' ScreenRenderer 11 and its last kind restart. */
object ScreenViews {
    /**
     * The start screen ([StartScreens.startScreen]) of [items] in [theme], its login, sign-up and
     * guest buttons running [login], [register] and [guest]; [close] goes unused there.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun startScreen(
        items: List<*>?, theme: StartScreenTheme?, router: Router?, login: StartAction?, register: StartAction?,
        guest: StartAction?, close: StartAction?, composer: Composer?, changed: Int,
    ) = StartScreens.startScreen(
        items.orEmpty(), theme!!, PlayerState(), login!!, register!!, guest!!, composer!!, changed,
    )

    /**
     * The sign-up form: name, email and password fields of [state] (edits to [fieldState]), its
     * check boxes (to [checkState]), the sign-up button ([register], a progress indicator while a
     * sign-up runs), then sign in ([login]), skip for now ([skip]) and close ([close]).
     */
    @JvmStatic
    fun registerForm(
        state: LoginRegisterState?, checkState: RegisterFieldState?, fieldState: LoginFieldState?, register: LoginAction?,
        login: LoginAction?, skip: LoginAction?, close: LoginAction?, composer: Composer?, changed: Int,
    ) = invokeComposable(composer!!) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            val fields = listOf(CredentialField.FIRSTNAME, CredentialField.LASTNAME, CredentialField.EMAIL, CredentialField.PASSWORD)
            LoginView.CredentialFields(state, fields, fieldState)
            for (box in state?.checkboxList.orEmpty()) {
                Row {
                    Checkbox(checked = box.isChecked, onCheckedChange = { checkState?.onCheckedChange(box.type, it) })
                    Text(box.type.name)
                }
            }
            if (state?.isSignUpLoading == true) {
                CircularProgressIndicator()
            } else {
                Button(onClick = { register?.perform() }, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.login_register_activity_signup_button))
                }
            }
            TextButton(onClick = { login?.perform() }) { Text(stringResource(R.string.login_register_activity_sign_in_button)) }
            TextButton(onClick = { skip?.perform() }) { Text(stringResource(R.string.login_register_activity_skip_for_now)) }
            TextButton(onClick = { close?.perform() }) { Text(stringResource(R.string.basket_close)) }
        }
    }

    /** A simple screen of [model]: its title, then each of its lines. */
    @JvmStatic
    fun ScreenContent(model: ScreenModel, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1859243021)
        invokeComposable(c) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                model.title?.let { Text(it) }
                for (line in model.lines) Text(line)
            }
        }
        c.endRestartGroup()?.updateScope(ComposableContentLambda(model, changed, 22))
    }
}
