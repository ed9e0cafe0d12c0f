package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One calendar day's log: the date in ISO yyyy-MM-dd form, the two doses of the day and the
 * wellbeing score (0 when none is chosen).
 */
@Serializable
data class DailyLog(
    @SerialName("date")
    val date: String = "",
    @SerialName("morningDose")
    val morningDose: Boolean = false,
    @SerialName("eveningDose")
    val eveningDose: Boolean = false,
    @SerialName("wellbeingScore")
    val wellbeingScore: Int = 0,
)
