package com.dorravex.model.theme.booking

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The calendar screen's theme: the [image] above its days and the [bottomLabel] below them. */
@Serializable
data class CalendarTheme(
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("bottomLabel")
    val bottomLabel: LabelTheme? = null,
)
