package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One item of a configured home page, with its [attributes] (its body text). */
@Serializable
data class HomepageItem(
    @SerialName("attributes")
    val attributes: AttributesConfig = AttributesConfig(),
)
