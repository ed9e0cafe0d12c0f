package com.dorravex.model.theme.login

/**
 * Which login screen is shown; passed to the login screen by name.
 */
enum class LoginScreenType {
    Default,
    AppLogin,
    AccountLogin,
    Account,
    Basket,
    Checkout,
    Profile
}
