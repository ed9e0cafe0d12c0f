package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The delivery-date module of a page: its [text] (the estimated delivery date) in [label]'s style. */
@Serializable
data class VDeliveryDateInfo(
    @SerialName("text")
    val text: String? = null,
    @SerialName("label")
    val label: LabelTheme? = null,
)
