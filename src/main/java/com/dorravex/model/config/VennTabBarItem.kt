package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One tab of the app's tab bar in the config: its title, what it opens ([tabBarType]) and its icons.
 * An unknown type decodes as null and the tab is skipped.
 */
@Serializable
data class VennTabBarItem(
    @SerialName("title")
    val title: String = "",
    @SerialName("uppercased")
    val uppercased: Boolean = false,
    @SerialName("tabBarType")
    val tabBarType: TabBarItemType? = null,
    @SerialName("storekey")
    val storekey: String? = null,
    @SerialName("iconImages")
    val iconImages: TabBarIconImages? = null,
    @SerialName("hasColorTabBarIcons")
    val hasColorTabBarIcons: Boolean = false,
    @SerialName("payload")
    val payload: String? = null,
    @SerialName("useHomepageNavbar")
    val useHomepageNavbar: Boolean = false,
    @SerialName("badge")
    val badge: VennTabBarItemBadge? = null,
    @SerialName("routingMethod")
    val routingMethod: String? = null,
    @SerialName("titleConditional")
    val titleConditional: Map<String, TabBarTitleConditional>? = null,
)

/** The tab's icon and its icon when selected, as image URLs. */
@Serializable
data class TabBarIconImages(
    @SerialName("defaultImageUrl")
    val defaultImageUrl: String? = null,
    @SerialName("selectedImageUrl")
    val selectedImageUrl: String? = null,
)

/** Text put into a tab title's `${conditional:KEY}` placeholder while the basket holds fewer than [threshold] items. */
@Serializable
data class TabBarTitleConditional(
    @SerialName("threshold")
    val threshold: Int? = null,
    @SerialName("conditional")
    val conditional: String? = null,
)
