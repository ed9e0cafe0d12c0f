/*
 * Serializable loyalty theme settings: optional navigation bar and transactions themes, plus a
 * logged-out login flag.
 */
package com.dorravex.model.theme.loyalty

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding works when any key is missing.
 */
@Serializable
data class LoyaltyTheme(
    val navigationBar: NavigationBarTheme? = null,
    val transactionsTheme: TransactionsTheme? = null,
    val useLoginWhenLoggedOut: Boolean = false,
)
