// Stand-in for Firebase's delegating scheduled future (Firebase isn't served here): future is its completer, which j
// completes with the callable's value and k with its exception.
package futures

import java.util.concurrent.CompletableFuture

class FutureHolder {
    @JvmField
    val future = Completer()

    class Completer : CompletableFuture<Any?>() {
        fun j(value: Any?) = complete(value)

        fun k(error: Exception) = completeExceptionally(error)
    }
}
