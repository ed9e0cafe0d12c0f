package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme of a product tag cell: the image's height to width ratio and the labels for the tag's key
 * and value. Absent keys decode to null.
 */
@Serializable
data class VProductTagTheme(
    @SerialName("imageHeightRatio")
    val imageHeightRatio: Float? = null,
    @SerialName("titleLabel")
    val titleLabel: LabelTheme? = null,
    @SerialName("valueLabel")
    val valueLabel: LabelTheme? = null,
)
