package com.dorravex.model.theme.navbar

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.SearchBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme of a screen's navigation bar. Options and search bar are never null (absent keys give
 * empty ones) and an absent "hidden" shows the bar; the rest decodes to null.
 */
@Serializable
data class NavigationBarTheme(
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("backButton")
    val backButton: LabelTheme? = null,
    @SerialName("options")
    val options: NavigationBarOptions = NavigationBarOptions(),
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
    @SerialName("hidden")
    val hidden: Boolean = false,
    @SerialName("searchBar")
    val searchBarTheme: SearchBarTheme = SearchBarTheme(),
)
