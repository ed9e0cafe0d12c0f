/*
 * Provides three shared callbacks for completion results, chosen by case number: one ignores a
 * customer value and two log a throwable through Timber.
 */
package app.account

import com.dorravex.model.config.Customer
import timber.log.Timber

class ErrorHandlers(
    private val caseId: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                (value as Customer?)
            }
            1 -> {
                (value as Throwable?)
                Timber.e(value)
            }
            else -> {
                (value as Throwable?)
                Timber.e(value)
            }
        }
    }

    companion object {
        /**
         * This case only casts its input, so a value that is not a Customer throws
         * ClassCastException.
         */
        val ignoreCustomer = ErrorHandlers(0)
        val logError = ErrorHandlers(1)
        val logErrorDefault = ErrorHandlers(2)
    }
}
