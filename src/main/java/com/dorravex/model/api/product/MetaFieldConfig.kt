package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A metafield to write: its key and value.
 */
@Serializable
data class MetaFieldConfig(
    @SerialName("key")
    val key: String,
    @SerialName("value")
    val value: String
)
