/*
 * Serializable name-and-tag pair; either key may be absent, and then that field decodes as null.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerTiers(
    @SerialName("name") val name: String? = null,
    @SerialName("tag") val tag: String? = null
)
