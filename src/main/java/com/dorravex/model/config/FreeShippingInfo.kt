package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The basket total that ships free, by currency code. */
@Serializable
data class FreeShippingInfo(
    @SerialName("prices")
    val prices: Map<String, Float> = emptyMap(),
)
