package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The value a variation takes for one product option, e.g. name "Size", value "M".
 */
@Serializable
data class SelectedOption(
    @SerialName("name")
    val name: String = "",
    @SerialName("value")
    val value: String = ""
)
