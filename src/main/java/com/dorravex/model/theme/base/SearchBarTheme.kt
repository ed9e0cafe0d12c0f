package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme of a search bar: the enabled field's look, an optional header label, the search icon and
 * the outer padding. An absent border is [BorderStyle.empty], so the field's own border is used.
 */
@Serializable
data class SearchBarTheme(
    @SerialName("enabled")
    val enabled: LabelTheme? = null,
    @SerialName("border")
    val border: BorderStyle = BorderStyle.empty,
    @SerialName("header")
    val header: LabelTheme? = null,
    @SerialName("searchIcon")
    val searchIcon: ImageTheme? = null,
    @SerialName("padding")
    val padding: Padding? = null,
)
