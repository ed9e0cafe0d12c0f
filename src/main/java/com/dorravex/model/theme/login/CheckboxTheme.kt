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
)
