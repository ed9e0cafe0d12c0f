/*
 * Depending on mode, either saves a Customer or returns the repository's customer observable.
 */
package app.login

import app.prefs.PreferenceStore
import com.dorravex.model.config.Customer
import timber.log.Timber

class CustomerSaver(
    private val syncManager: CustomerRepository,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        // Mode 0 needs a non-null Customer, or the cast throws. It stores the customer and its
        // business registration, fires resetSignal and returns Unit. Every other mode ignores the
        // input.
        return when (mode) {
            0 -> {
                val customer = it as Customer
                Timber.i("Saving customer registration to preferences")
                (syncManager.vennPreferences as PreferenceStore).setCustomer(customer)
                (syncManager.vennPreferences as PreferenceStore).setBusinessRegistration(customer.businessRegistration)
                syncManager.resetSignal.accept(Unit)
                Unit
            }
            else -> syncManager.customerObservable()
        }
    }
}
