package api

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One prepared Storefront API request. enqueue runs it off the calling thread and hands the
 * [ApiResult] to the callback on that background thread.
 */
class GraphCall(private val request: () -> GraphResponse) {

    fun enqueue(callback: (ApiResult) -> Any?) {
        executor.execute {
            val result = try {
                ApiSuccess(request())
            } catch (e: Exception) {
                ApiError(e)
            }
            callback(result)
        }
    }

    private companion object {
        val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "storefront-call").apply { isDaemon = true }
        }
    }
}
