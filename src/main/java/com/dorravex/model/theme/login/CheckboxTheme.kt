package com.dorravex.model.theme.login

import com.dorravex.model.theme.basket.CheckBoxType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One consent checkbox that the login or sign-up form shows, in the order of the theme's list.
 */
@Serializable
data class CheckboxTheme(
    @SerialName("type")
    val type: CheckBoxType,
    @SerialName("padding")
    val padding: com.dorravex.model.theme.base.Padding = com.dorravex.model.theme.base.Padding(),
    @SerialName("selected")
    val selected: com.dorravex.model.theme.base.ImageTheme? = null,
    @SerialName("unselected")
    val unselected: com.dorravex.model.theme.base.ImageTheme? = null,
    @SerialName("message")
    val message: com.dorravex.model.theme.base.LabelTheme? = null,
)
