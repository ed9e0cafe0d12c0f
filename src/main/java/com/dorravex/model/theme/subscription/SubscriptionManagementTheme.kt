package com.dorravex.model.theme.subscription

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Theme of the subscription management screen: its navigation bar. */
@Serializable
data class SubscriptionManagementTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
)
