package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Attributes for a two-part label where [title] and [value] are styled independently.
 */
@Serializable
public data class TitleValueLabel(
    /** Styling for the title text. */
    @SerialName("title")
    val title: LabelTheme? = null,
    /** Styling for the value text. */
    @SerialName("value")
    val value: LabelTheme? = null,
)
