/*
 * Serializable pair of strings, businessType and key; a key absent from the input decodes as an
 * empty string.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BusinessTypeConfig(
    @SerialName("businessType")
    val businessType: String = "",
    @SerialName("key")
    val key: String = ""
)
