/*
 * Login answer wrapping EmailLoginData under "data"; null when absent.
 */
package com.dorravex.model.api.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailLoginResponse(
    @SerialName("data")
    val data: EmailLoginData? = null
)
