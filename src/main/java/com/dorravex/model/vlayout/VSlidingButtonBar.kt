package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A bar of buttons that slides sideways; a tapped button follows its entry of [links].
 */
@Serializable
data class VSlidingButtonBar(
    @SerialName("links")
    val links: List<LinkConfig>? = null,
) : VLayoutItemAttributes()
