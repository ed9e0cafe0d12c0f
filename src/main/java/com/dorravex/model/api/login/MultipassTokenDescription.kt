package com.dorravex.model.api.login

import kotlinx.serialization.Serializable

/**
 * Used to describe a multipass.
 */
@Serializable
data class MultipassTokenDescription(
    val token: String? = null,
    val provider: SSOTokenProvider = SSOTokenProvider.Unknown,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
)
