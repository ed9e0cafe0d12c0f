package app.login

/**
 * The step of the login flow that a reported result belongs to.
 */
enum class LoginStage {
    LOGIN,
    SIGNUP,
    REGISTER,
    FORGOT_PASSWORD,
    RESET_PASSWORD,
}
