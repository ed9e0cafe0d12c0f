package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A checkout and the web page where the customer completes it.
 */
@Serializable
data class Checkout(
    @SerialName("id")
    val id: String? = null,
    @SerialName("webUrl")
    val webUrl: String? = null
)
