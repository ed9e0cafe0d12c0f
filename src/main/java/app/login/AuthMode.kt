package app.login

/**
 * Whether the login screen shows the login or the sign-up form.
 */
enum class AuthMode {
    Login,
    Signup,
}
