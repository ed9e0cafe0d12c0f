/*
 * When the email login state reports success, shows a short success toast and closes the screen
 * through the router. False or null success does nothing.
 */
package app.webview

import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.login.EmailLoginState
import app.navigation.NavigationHandler
import app.navigation.Router
import com.dorravex.android.R

private suspend fun ToastOnResultEffect(
    emailLoginState: MutableState<EmailLoginState>,
    owner: WebViewFragment,
    navigationHandler: NavigationHandler,
) {
    if (emailLoginState.value.isLoginSuccess == true) {
        Toast.makeText(
            owner.context,
            owner.getString(R.string.str_login_success),
            Toast.LENGTH_SHORT,
        ).show()

        (navigationHandler as Router).closeScreen()
    }
}
