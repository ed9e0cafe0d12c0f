/*
 * The booked appointments; an absent list decodes as empty.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppointmentsResponse(
    @SerialName("appointments")
    val appointments: List<Appointment> = emptyList()
)
