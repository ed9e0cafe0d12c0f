package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme for the tab bar.
 */
@Serializable
data class TabBarTheme(
    /**
     * Indicator shown on the selected tab.
     */
    @SerialName("selectedTabIndicator")
    val selectedTabItemIndicator: TabItemIndicator? = null,

    /**
     * Text styling for tab bar labels.
     */
    @SerialName("text")
    val text: TabText? = null,
)
