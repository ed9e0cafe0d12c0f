package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The dot drawn under the selected tab: hex colour and diameter in dp. Absent keys decode to null.
 */
@Serializable
data class DotIndicator(
    @SerialName("color")
    val color: String? = null,
    @SerialName("size")
    val size: Int? = null,
)
