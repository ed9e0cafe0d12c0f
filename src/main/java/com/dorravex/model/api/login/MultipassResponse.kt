/*
 * Multipass token issued for a login and its email; either may be absent.
 */
package com.dorravex.model.api.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MultipassResponse(
    @SerialName("multipassToken")
    val multipassToken: String? = null,
    @SerialName("email")
    val email: String? = null
)
