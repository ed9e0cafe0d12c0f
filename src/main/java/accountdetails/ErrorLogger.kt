/*
 * Logs every throwable passed to it through Timber at error level.
 */
package accountdetails

import timber.log.Timber

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
