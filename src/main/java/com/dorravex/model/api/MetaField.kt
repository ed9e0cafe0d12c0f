package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A Shopify metafield as a key and its value as text.
 */
@Serializable
data class MetaField(
    @SerialName("key")
    val key: String? = null,
    @SerialName("value")
    val value: String? = null
)
