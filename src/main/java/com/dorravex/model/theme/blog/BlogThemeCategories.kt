package com.dorravex.model.theme.blog

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The blog's category grid: columns, spacing between rows (dp), and each cell's padding, border, image and title. */
@Serializable
data class BlogThemeCategories(
    @SerialName("columnCount")
    val columnCount: Int = 1,
    @SerialName("cellSpacing")
    val cellSpacing: Int = 8,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
)
