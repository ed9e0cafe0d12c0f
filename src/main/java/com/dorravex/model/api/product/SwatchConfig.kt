/*
 * Wraps one optional url; a missing url key decodes to null.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SwatchConfig(
    @SerialName("url")
    val url: String? = null
)
