/*
 * Provides two shared one-argument callbacks chosen by classId: id 0 logs a Throwable through
 * Timber, and any other id casts its argument to String and discards it.
 */
package app.businessdetails

import kotlin.jvm.internal.Lambda
import timber.log.Timber

/** Shared callbacks: 0 logs a throwable, otherwise accepts a string and ignores it. */
class LoggingCallback(arity: Int, val classId: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (this.classId) {
            0 -> {
                val th = obj as Throwable
                Timber.e(th)
            }
            else -> obj as String
        }
    }

    /**
     * Single shared instances, so callers need not build new ones.
     */
    companion object {
        @JvmField
        val ERROR_LOGGER = LoggingCallback(1, 0)

        @JvmField
        val STRING_IGNORER = LoggingCallback(1, 1)
    }
}
