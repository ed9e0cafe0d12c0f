package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One product image. A missing url decodes as empty.
 */
@Serializable
data class ImageConfig(
    @SerialName("url")
    val url: String = ""
) : java.io.Serializable
