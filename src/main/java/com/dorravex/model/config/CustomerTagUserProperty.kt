/*
 * Serializable pairing of a property and a tag; either field is null when its key is absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerTagUserProperty (
    @SerialName("property") val property: String? = null,
    @SerialName("tag") val tag: String? = null
)
