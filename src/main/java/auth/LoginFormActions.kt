package auth

import app.login.AuthMode
import app.login.LoginRegisterState

/** The login form's sign-up action (the form's onSignUpClick), as ClickActionLambda 12 runs it. */
typealias SignupAction = () -> Unit

/** The login form's switch to another mode (the form's onPreferenceChange), given the new mode. */
typealias AuthModeAction = (AuthMode) -> Unit

/** The form's mode, which the login state keeps as [LoginRegisterState.preferences]. */
val LoginRegisterState.mode: AuthMode get() = preferences
