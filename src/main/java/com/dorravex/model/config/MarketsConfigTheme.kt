package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The markets screen's theme: its section [title]s and the [option] rows (a market, a language). */
@Serializable
data class MarketsConfigTheme(
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("option")
    val option: LabelTheme? = null,
)
