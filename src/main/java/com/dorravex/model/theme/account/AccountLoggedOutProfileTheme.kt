package com.dorravex.model.theme.account

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The account screen as a guest sees it: its own navigation bar. */
@Serializable
data class AccountLoggedOutProfileTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
)
