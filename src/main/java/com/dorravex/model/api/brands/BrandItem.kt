package com.dorravex.model.api.brands

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One brand of the brands page, by its [name]; [id] is the handle of the brand's products. */
@Serializable
data class BrandItem(
    @SerialName("name")
    val name: String = "",
    @SerialName("id")
    val id: String? = null,
)
