package com.dorravex.model.api.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A Shopify customer-account login: the page to start it at (uri), then the tokens it gave.
 * expiresAt is the access token's expiry in epoch milliseconds.
 */
@Serializable
data class EmailLoginData(
    @SerialName("uri")
    val uri: String? = null,
    @SerialName("accessToken")
    val accessToken: String? = null,
    @SerialName("refreshToken")
    val refreshToken: String? = null,
    @SerialName("idToken")
    val idToken: String? = null,
    @SerialName("expiresAt")
    val expiresAt: Long? = null
) {
    /** An access token that has not expired; without an expiry it counts as unexpired. */
    val isValid: Boolean
        get() = accessToken != null && (expiresAt == null || expiresAt > System.currentTimeMillis())
}
