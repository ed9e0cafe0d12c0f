package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The business registration's settings: the business types a customer picks from (none: null). */
@Serializable
data class RegistrationConfig(
    @SerialName("businessTypes")
    val businessTypes: List<BusinessTypeConfig>? = null,
)
