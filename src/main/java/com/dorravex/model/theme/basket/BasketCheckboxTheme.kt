package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The basket's confirmation checkbox: its ticked and unticked images and its message. */
@Serializable
data class BasketCheckboxTheme(
    @SerialName("selected")
    val selected: ImageTheme? = null,
    @SerialName("unselected")
    val unselected: ImageTheme? = null,
    @SerialName("message")
    val message: LabelTheme? = null,
)
