package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Style variants for the tab item indicator.
 */
@Serializable
enum class TabIndicatorStyle {
    /**
     * Config JSON spells this variant as lowercase "dot", not "Dot".
     */
    @SerialName("dot")
    Dot,
}
