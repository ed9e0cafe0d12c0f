package com.dorravex.model.theme.blog

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The blog screen: navigation bar, background, the row of blog posts ([blogList]), section [headers] and the
 * sheet of its tags ([bottomSheetStyle]).
 */
@Serializable
data class BlogTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("blogList")
    val blogList: BlogListTheme? = null,
    @SerialName("headers")
    val headers: LabelTheme? = null,
    @SerialName("bottomSheetStyle")
    val bottomSheetStyle: com.dorravex.model.theme.plp.BottomSheetStyle? = null,
)

/** The row of blog posts: its [title] and [padding]. */
@Serializable
data class BlogListTheme(
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("padding")
    val padding: Padding = Padding.empty,
)
