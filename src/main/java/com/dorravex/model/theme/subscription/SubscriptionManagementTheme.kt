package com.dorravex.model.theme.subscription

import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme of the subscription management screen: its navigation bar, the padding around its list, and
 * what it shows with no subscriptions and to a guest.
 */
@Serializable
data class SubscriptionManagementTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("externalPadding")
    val externalPadding: Padding? = null,
    @SerialName("emptyState")
    val emptyState: EmptyStateTheme? = null,
    @SerialName("loggedOutState")
    val loggedOutState: EmptyStateTheme? = null,
)
