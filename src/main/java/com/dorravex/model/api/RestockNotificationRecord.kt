package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A restock notification the customer asked for: the product and the variation to watch.
 */
@Serializable
data class RestockNotificationRecord(
    @SerialName("productId")
    val productId: String = "",
    @SerialName("variationId")
    val variationId: String? = null,
)
