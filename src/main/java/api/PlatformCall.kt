package api

import app.login.api.ApiResponse
import kotlinx.coroutines.runBlocking
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One prepared platform API request, for callers that take its answer through a callback as they
 * do a [GraphCall]'s: enqueue runs it off the calling thread and hands the [ApiResponse] to the
 * callback on that background thread.
 */
class PlatformCall<T>(private val request: suspend () -> ApiResponse<T>) {

    fun enqueue(callback: (ApiResponse<T>) -> Any?) {
        executor.execute {
            callback(runBlocking { request() })
        }
    }

    private companion object {
        val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "platform-call").apply { isDaemon = true }
        }
    }
}
