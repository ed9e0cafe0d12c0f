package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A booked appointment. duration is in minutes.
 */
@Serializable
data class Appointment(
    @SerialName("id")
    val id: String? = null,
    @SerialName("locationId")
    val locationId: String? = null,
    @SerialName("locationName")
    val locationName: String? = null,
    @SerialName("date")
    val date: String? = null,
    @SerialName("time")
    val time: String? = null,
    @SerialName("duration")
    val duration: Int? = null
)
