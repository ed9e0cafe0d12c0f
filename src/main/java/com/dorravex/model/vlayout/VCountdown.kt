package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The countdown module: the time left until [endTime] (epoch milliseconds), drawn in [label]'s style. */
@Serializable
@SerialName("VCountdown")
data class VCountdown(
    @SerialName("label")
    val label: LabelTheme? = null,
    @SerialName("end_time")
    val endTime: Long? = null,
) : VLayoutItemAttributes()
