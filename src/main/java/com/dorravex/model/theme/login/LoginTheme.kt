package com.dorravex.model.theme.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The look of the login or the sign-up form in one style (ThemeConfig's loginTheme and
 * signupTheme map each style to one).
 */
@Serializable
data class LoginTheme(
    @SerialName("checkboxList")
    val checkboxListTheme: List<CheckboxTheme>? = null,
    @SerialName("enabledTextfields")
    val actualEnabledTextfields: EnabledTextFields? = null,
)
