package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a tab of the tab bar opens. */
@Serializable
enum class TabBarItemType {
    @SerialName("home") Home,
    @SerialName("discover") Discover,
    @SerialName("calendar") Calendar,
    @SerialName("account") Account,
    @SerialName("basket") Basket,
}
