package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The badge a tab bar item shows; a [REFRESH] tab is hidden. */
@Serializable
enum class VennTabBarItemBadge {
    @SerialName("count") COUNT,
    @SerialName("refresh") REFRESH,
}
