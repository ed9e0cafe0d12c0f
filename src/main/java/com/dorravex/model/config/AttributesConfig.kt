/*
 * Carries optional body text from the "bodyText" key, null when absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttributesConfig (
    @SerialName("bodyText")
    val bodyText: String? = null,
)
