package com.dorravex.model.theme.login

/**
 * Which form the login screen opens on (its "login_preference" argument).
 */
enum class LoginPreference {
    Login,
    Signup,
}
