package coroutinesupport

import timber.log.Timber

/** Where a failure is reported (MultiDispatchFunction1 7): it is logged; nothing for none. */
class ErrorSink {
    fun report(error: Throwable?) {
        if (error != null) Timber.e(error)
    }
}
