/*
 * Optional Attentive settings; without @SerialName, the JSON keys match the property names.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
public data class AttentiveConfig(
    val domain: String? = null,
    val mode: AttentiveMode? = null,
)
