package login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.login.CredentialField
import app.login.LoginRegisterState
import com.dorravex.android.R
import labels.invokeComposable
import loginstate.LoginAction
import loginstate.LoginFieldState
import navigation.Navigator

/** The login form, in the post-compiler form that callbacks' ScreenRenderer 18 restarts. */
object LoginView {
    /**
     * The email and password fields of [state] (edits to [fieldState]), the sign-in button ([login],
     * a progress indicator while a login runs), then forgot password ([forgotPassword]), sign up
     * ([signUp]), skip for now ([skip]) and close (back through [navigator]).
     */
    @JvmStatic
    fun loginForm(
        state: LoginRegisterState?, navigator: Navigator?, fieldState: LoginFieldState?, login: LoginAction?,
        forgotPassword: LoginAction?, signUp: LoginAction?, skip: LoginAction?, composer: Composer?, changed: Int,
    ) = invokeComposable(composer!!) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            CredentialFields(state, listOf(CredentialField.EMAIL, CredentialField.PASSWORD), fieldState)
            if (state?.isLoginLoading == true) {
                CircularProgressIndicator()
            } else {
                Button(onClick = { login?.perform() }, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.login_register_activity_sign_in_button))
                }
            }
            TextButton(onClick = { forgotPassword?.perform() }) { Text(stringResource(R.string.login_forgot_password_text)) }
            TextButton(onClick = { signUp?.perform() }) { Text(stringResource(R.string.login_register_activity_signup_button)) }
            TextButton(onClick = { skip?.perform() }) { Text(stringResource(R.string.login_register_activity_skip_for_now)) }
            if (navigator != null) TextButton(onClick = { navigator.back() }) { Text(stringResource(R.string.basket_close)) }
        }
    }

    /**
     * A text field for each of [fields], its value and check from [state]'s user input (a failed
     * check shows its message); edits go to [fieldState]. The password is hidden.
     */
    @Composable
    fun CredentialFields(state: LoginRegisterState?, fields: List<CredentialField>, fieldState: LoginFieldState?) {
        for (field in fields) {
            val input = state?.userInputInfo?.firstOrNull { it.type == field }
            OutlinedTextField(
                value = input?.value.orEmpty(),
                onValueChange = { fieldState?.onValueChange(field, it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(hintOf(field))) },
                isError = input?.isValid == false,
                visualTransformation = if (field == CredentialField.PASSWORD) PasswordVisualTransformation() else VisualTransformation.None,
            )
            if (input?.isValid == false && input.errorMessage.isNotEmpty()) Text(input.errorMessage)
        }
    }

    /** The hint of [field]'s text field. */
    private fun hintOf(field: CredentialField): Int = when (field) {
        CredentialField.FIRSTNAME -> R.string.login_register_activity_hint_first_name
        CredentialField.LASTNAME -> R.string.login_register_activity_hint_last_name
        CredentialField.PASSWORD -> R.string.login_register_activity_hint_password
        CredentialField.PHONE_NUMBER -> R.string.login_register_activity_hint_phone
        else -> R.string.login_register_activity_hint_email
    }
}
