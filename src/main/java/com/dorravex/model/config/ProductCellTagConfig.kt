package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A tag over a product cell's image: its [text] in [label]'s style. */
@Serializable
data class ProductCellTagConfig(
    @SerialName("text")
    val text: String? = null,
    @SerialName("label")
    val label: LabelTheme? = null,
)
