package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product page's part of the store's theme.
 */
@Serializable
data class ProductPageThemeConfig(
    @SerialName("variationSelectorTrayTheme")
    val variationSelectorTrayTheme: VariationSelectorTrayTheme? = null,
    @SerialName("basketButton")
    val basketButton: BasketButtonTheme? = null,
    @SerialName("basketBadge")
    val basketBadge: LabelTheme? = null,
    @SerialName("navigationBarTheme")
    val navigationBarTheme: NavigationBarTheme? = null,
    /** How the page offers products not yet on sale (notify me, or open the product). */
    @SerialName("notificationOptions")
    val notificationOptions: NotificationOptions? = null,
)
