/*
 * Request body booking an appointment at a location on a date and time; every field must be given.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppointmentBookingRequestModel(
    @SerialName("locationId")
    val locationId: String,
    @SerialName("date")
    val date: String,
    @SerialName("time")
    val time: String
)
