package app.login

/**
 * The form of the login screen that a reported result belongs to.
 */
enum class AuthScreen {
    LOGIN,
    SIGNUP,
    PHONE_SIGNUP,
    PHONE_LOGIN,
}
