package com.dorravex.model.theme.plp

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme of a bottom sheet that lists choices (blog tags, filters): its border, background and
 * padding, the title and cancel labels, the selected and unselected rows and the separator
 * between rows. Absent keys decode to null.
 */
@Serializable
data class BottomSheetStyle(
    @SerialName("border")
    val border: BorderStyle? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("cancel")
    val cancel: LabelTheme? = null,
    @SerialName("selected")
    val selected: LabelTheme? = null,
    @SerialName("unselected")
    val unselected: LabelTheme? = null,
    @SerialName("separator")
    val separator: ListSeparatorTheme? = null,
)
