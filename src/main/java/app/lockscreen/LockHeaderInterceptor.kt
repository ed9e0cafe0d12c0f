package app.lockscreen

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands the lock header of each platform API answer (the store's lock state, its start and end
 * times and the time the server cached it) to the app's [LockHeaderUpdater] (asked for on the first header). Answers without the
 * header are passed on untouched.
 */
class LockHeaderInterceptor(private val updater: () -> LockHeaderUpdater) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val status = response.header(LOCK_STATUS)
        val timestamp = response.header(LOCK_CACHE_TIMESTAMP)
        if (status != null && timestamp != null) {
            updater().updateLockHeader(
                status, response.header(LOCK_START_TIME), response.header(LOCK_END_TIME), timestamp,
            )
        }
        return response
    }

    companion object {
        const val LOCK_STATUS = "X-Lock-Status"
        const val LOCK_START_TIME = "X-Lock-Start-Time"
        const val LOCK_END_TIME = "X-Lock-End-Time"
        const val LOCK_CACHE_TIMESTAMP = "X-Lock-Cache-Timestamp"
    }
}
