package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether the shop knows the discount code asked for.
 */
@Serializable
data class DiscountCodeResponse(
    @SerialName("success")
    val success: Boolean? = null,
    @SerialName("code")
    val code: String? = null
)
