package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A loyalty tier as the loyalty layout shows it: [link] is where a tap on the tier goes. */
@Serializable
data class LoyaltyTier(
    @SerialName("link")
    val link: LinkConfig? = null,
)
