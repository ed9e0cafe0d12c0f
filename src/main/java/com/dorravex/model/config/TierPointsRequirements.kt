package com.dorravex.model.config

/** What the customer still needs for the next loyalty tier: the [points] to earn and the tier's [tierName]. */
data class TierPointsRequirements(
    val points: Int = 0,
    val tierName: String? = null,
)
