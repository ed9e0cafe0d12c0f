package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's answer to the consent dialog: the required processing first, then analytics,
 * marketing and personalisation.
 */
@Serializable
data class GdprConsent(
    @SerialName("required")
    val required: Boolean = false,
    @SerialName("analytics")
    val analytics: Boolean = false,
    @SerialName("marketing")
    val marketing: Boolean = false,
    @SerialName("personalisation")
    val personalisation: Boolean = false,
)
