/*
 * Lists the customer's appointments and books new ones through the platform API, publishing each
 * step as a BookingUiState. Loading and booking each set their flag and clear the error before
 * launching on the IO dispatcher. The outcome then clears the flag and sets either the data or an
 * error: "HTTP" plus the status code, or the exception's message. A successful booking records the
 * request as booked and reloads the list, so the new appointment appears.
 */
package com.dorravex.android.ui

import analytics.AnalyticsRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.login.api.AccountApiClient
import app.login.api.ShopApi
import com.dorravex.model.api.Appointment
import com.dorravex.model.api.AppointmentBookingRequestModel
import config.VennConfig
import config.VennSharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** What the booking screen shows: the customer's appointments and the state of a booking. */
data class BookingUiState(
    val appointments: List<Appointment> = emptyList(),
    val isLoading: Boolean = false,
    val isBooking: Boolean = false,
    val booked: AppointmentBookingRequestModel? = null,
    val error: String? = null,
)

/** Appointment booking (concierge): lists appointments and books new ones through the platform API. */
class BookingViewModel(
    application: Application,
    val vennSharedPreferences: VennSharedPreferences,
    val vennConfig: VennConfig,
    val accountApiClient: AccountApiClient,
    val analyticsRepository: AnalyticsRepository,
) : AndroidViewModel(application) {

    /**
     * The only writable holder of the screen state. Each update copies the current value, so
     * fields it doesn't name keep their values.
     */
    private val mutableState = MutableStateFlow(BookingUiState())
    val uiState: StateFlow<BookingUiState> = mutableState.asStateFlow()

    /**
     * Cast on each access; it is read inside the try blocks, so a target of another type becomes
     * an error message rather than a crash.
     */
    private val shopApi: ShopApi
        get() = accountApiClient.target as ShopApi

    /** Loads the appointments; a failed request keeps the list shown and sets [BookingUiState.error]. */
    fun loadAppointments() {
        // Set before launching so the screen shows loading at once; clearing error hides an
        // earlier failure.
        mutableState.value = mutableState.value.copy(isLoading = true, error = null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = shopApi.getAppointments()
                val body = response.body()
                // A successful response without a body counts as a failure: a 204, for example,
                // gives "HTTP 204".
                mutableState.value = if (response.isSuccessful && body != null) {
                    mutableState.value.copy(appointments = body.appointments, isLoading = false)
                } else {
                    mutableState.value.copy(isLoading = false, error = "HTTP ${response.code()}")
                }
            } catch (e: Exception) {
                // An exception without a message falls back to its toString.
                mutableState.value = mutableState.value.copy(isLoading = false, error = e.message ?: e.toString())
            }
        }
    }

    /** Books the slot at [locationId] on [date] at [time], then reloads the appointments. */
    fun bookAppointment(locationId: String, date: String, time: String) {
        val request = AppointmentBookingRequestModel(locationId, date, time)
        // Resetting booked keeps an earlier booking's confirmation from showing while this one
        // runs.
        mutableState.value = mutableState.value.copy(isBooking = true, booked = null, error = null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = shopApi.bookAppointment(request)
                if (response.isSuccessful) {
                    mutableState.value = mutableState.value.copy(isBooking = false, booked = request)
                    // The reload has its own isLoading flag; if it fails, error is set but booked
                    // stays set.
                    loadAppointments()
                } else {
                    mutableState.value = mutableState.value.copy(isBooking = false, error = "HTTP ${response.code()}")
                }
            } catch (e: Exception) {
                mutableState.value = mutableState.value.copy(isBooking = false, error = e.message ?: e.toString())
            }
        }
    }
}
