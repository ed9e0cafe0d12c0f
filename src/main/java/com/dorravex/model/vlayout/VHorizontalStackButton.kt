package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A row of buttons side by side; a tapped button follows its entry of [links].
 */
@Serializable
data class VHorizontalStackButton(
    @SerialName("links")
    val links: List<LinkConfig>? = null,
) : VLayoutItemAttributes()
