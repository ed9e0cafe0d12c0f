package com.dorravex.model.api.login

import kotlinx.serialization.Serializable

/**
 * Used to verify an OTP code provided by a customer.
 */
@Serializable
data class OtpBody(
    val phoneNumber: String? = null,
    val otp: String? = null,
)
