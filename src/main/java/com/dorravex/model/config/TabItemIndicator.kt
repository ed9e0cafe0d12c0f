package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Style and content for the indicator of the selected tab item.
 */
@Serializable
data class TabItemIndicator(
    @SerialName("style")
    val style: TabIndicatorStyle? = null,
    @SerialName("dot")
    val dot: DotIndicator? = null,
)
