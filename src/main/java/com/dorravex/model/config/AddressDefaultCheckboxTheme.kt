package com.dorravex.model.config

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The address form's "default address" row: its padding, the checkbox's two images and its text. */
@Serializable
data class AddressDefaultCheckboxTheme(
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("selected")
    val selected: ImageTheme? = null,
    @SerialName("unselected")
    val unselected: ImageTheme? = null,
    @SerialName("message")
    val message: LabelTheme? = null,
)
