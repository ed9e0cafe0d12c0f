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
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("margin")
    val margin: com.dorravex.model.theme.base.Padding? = null,
    @SerialName("textField")
    val textField: com.dorravex.model.theme.basket.TextFieldTheme? = null,
    @SerialName("placeholder")
    val placeholder: LabelTheme? = null,
    @SerialName("defaultCheckbox")
    val defaultCheckbox: AddressDefaultCheckboxTheme? = null,
    @SerialName("saveButton")
    val saveButton: LabelTheme? = null,
    @SerialName("discardButton")
    val discardButton: LabelTheme? = null,
    @SerialName("navigationBar")
    val navigationBar: com.dorravex.model.theme.navbar.NavigationBarTheme? = null,
)
