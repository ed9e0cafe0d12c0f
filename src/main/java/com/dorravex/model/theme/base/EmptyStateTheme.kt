package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What an empty list shows: a title, a subtitle and a button that follows [link]. Every key may be
 * left out.
 */
@Serializable
data class EmptyStateTheme(
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("subtitle")
    val subtitle: LabelTheme? = null,
    @SerialName("button")
    val button: LabelTheme? = null,
    @SerialName("link")
    val link: LinkConfig? = null,
)
