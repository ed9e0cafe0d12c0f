package com.dorravex.model.api.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Who issued a single sign-on token; a token of unknown origin is [Unknown].
 */
@Serializable
enum class SSOTokenProvider {
    @SerialName("capillary") Capillary,
    @SerialName("auth0") AUTH0,
    @SerialName("unknown") Unknown,
}
