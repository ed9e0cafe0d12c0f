package com.dorravex.model.config

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme of the billing and shipping address view: the colour behind its forms and the styles of
 * its titles and subtitle. Absent keys decode to null.
 */
@Serializable
data class AddressesTheme(
    @SerialName("foregroundColor")
    val foregroundColor: ColorConfig? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("subtitle")
    val subtitle: LabelTheme? = null,
    @SerialName("navigationBar")
    val navigationBar: com.dorravex.model.theme.navbar.NavigationBarTheme? = null,
)
