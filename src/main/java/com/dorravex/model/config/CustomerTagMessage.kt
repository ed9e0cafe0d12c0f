/*
 * Serializable entry pairing tags with a message; the JSON key imageUrl fills the optional
 * imageURL.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerTagMessage (
    @SerialName("tags") val tags: List<String>,
    @SerialName("message") val message: String,
    @SerialName("imageUrl") val imageURL: String? = null
)
