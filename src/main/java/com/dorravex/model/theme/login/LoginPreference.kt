package com.dorravex.model.theme.login

/**
 * Which form the login screen opens on (its "BUNDLE_LOGIN_PREFERENCE" argument).
 */
enum class LoginPreference {
    Login,
    Signup,
}
