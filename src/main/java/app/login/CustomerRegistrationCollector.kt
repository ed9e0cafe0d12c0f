/*
 * Turns each ApiResponse on the flow into a stored customer and passes it on. A MultipassSuccess
 * saves its Customer and that customer's business registration in the PreferenceStore, and any
 * other response sets both to null. In both cases, tags are synced only in modes 1 and 2, then
 * resetSignal fires, then the customer or null goes downstream.
 */
package app.login

import app.login.api.ApiResponse
import app.login.api.MultipassSuccess
import app.prefs.PreferenceStore
import com.dorravex.model.config.Customer
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class CustomerRegistrationCollector(
    private val downstream: FlowCollector<Any?>,
    private val syncManager: CustomerRepository,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not an ApiResponse throws ClassCastException here, before any preference
        // changes.
        val response = value as ApiResponse<*>
        val result = if (response is MultipassSuccess<*>) {
            Timber.i("Saving customer registration to preferences")
            (syncManager.vennPreferences as PreferenceStore).setCustomer(response.data as Customer?)
            (syncManager.vennPreferences as PreferenceStore).setBusinessRegistration((response.data as Customer?)?.businessRegistration)
            syncTags()
            syncManager.resetSignal.accept(Unit)
            response.data as Customer?
        } else {
            (syncManager.vennPreferences as PreferenceStore).setCustomer(null)
            (syncManager.vennPreferences as PreferenceStore).setBusinessRegistration(null)
            syncTags()
            syncManager.resetSignal.accept(Unit)
            null
        }
        downstream.emit(result)
    }

    // Only modes 1 and 2 also sync the customer's tags
    private fun syncTags() {
        if (mode == 1 || mode == 2) {
            syncManager.syncCustomerTags()
        }
    }
}
