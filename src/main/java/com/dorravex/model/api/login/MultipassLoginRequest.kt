package com.dorravex.model.api.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks for a multipass token for the customer with this email or phone number.
 */
@Serializable
data class MultipassLoginRequest(
    @SerialName("email")
    val email: String? = null,
    @SerialName("phoneNumber")
    val phoneNumber: String? = null
)
