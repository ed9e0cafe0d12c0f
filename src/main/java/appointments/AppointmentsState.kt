package appointments

import com.dorravex.model.api.Appointment
import java.time.LocalDate

/** The customer's appointments, split into those still to come ([upcoming]) and past ones ([previous]). */
data class AppointmentsState(
    val upcoming: List<Appointment> = emptyList(),
    val previous: List<Appointment> = emptyList(),
) {
    companion object {
        /**
         * Splits [appointments] at [today]: an appointment on or after today is upcoming, an
         * earlier one previous. A date that is not an ISO date (yyyy-MM-dd) counts as upcoming.
         */
        fun of(appointments: List<Appointment>, today: LocalDate = LocalDate.now()): AppointmentsState {
            val (previous, upcoming) = appointments.partition { appointment ->
                val date = appointment.date?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
                date != null && date.isBefore(today)
            }
            return AppointmentsState(upcoming, previous)
        }
    }
}
