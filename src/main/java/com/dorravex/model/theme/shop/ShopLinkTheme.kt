/*
 * Groups styling values for a shop link: spacing, padding, sizing, and optional title and image
 * themes.
 */
package com.dorravex.model.theme.shop

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that leaves out any field, and absent
 * nullable fields stay null.
 */
@Serializable
data class ShopLinkTheme(
    val cellSpacing: Int = 0,
    val heightMultiplier: Float? = null,
    val padding: Padding = Padding.empty,
    val title: LabelTheme? = null,
    val height: Float? = null,
    val image: ImageTheme? = null,
)
