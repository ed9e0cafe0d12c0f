package com.dorravex.model.api.login

import kotlinx.serialization.Serializable

/**
 * Used to communicate the answer to an OTP request.
 */
@Serializable
data class OtpResponse(val success: Boolean, val error: String? = "")
