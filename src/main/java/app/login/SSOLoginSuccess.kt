package app.login

import com.dorravex.android.ui.login.LoginRegisterUiEvent

/**
 * A single sign-on whose multipass token the Storefront took: the login screen goes on as after a
 * login. [message] says what happened.
 */
data class SSOLoginSuccess(
    val message: String,
    val success: Boolean,
) : LoginRegisterUiEvent
