package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The expanding text module: [title] in [label]'s style; the content below shows [collapsedLines]
 * lines' height until the title is tapped, then all of it.
 */
@Serializable
@SerialName("VExpandingTextView")
data class VExpandingTextView(
    @SerialName("title")
    val title: String? = null,
    @SerialName("label")
    val label: LabelTheme? = null,
    @SerialName("collapsed_lines")
    val collapsedLines: Int = 3,
) : VLayoutItemAttributes()
