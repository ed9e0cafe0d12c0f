package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A loyalty tier's points rate: [pointsPerUnit] points for each whole unit of the basket's total. */
@Serializable
data class TierPointMultipliers(
    @SerialName("pointsPerUnit")
    val pointsPerUnit: Double = 1.0,
)
