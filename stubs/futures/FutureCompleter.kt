// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (its fields are private to
// that package): completes a future once, with a value, an error or a cancellation.
package futures

import java.util.concurrent.CompletableFuture

class FutureCompleter(var tag: Any?, var future: CompleterFuture?) {
    var attemptedSetting: Boolean = false
    var cancellationFuture: CompletableFuture<Void?>? = CompletableFuture()

    fun set(value: Any?): Boolean {
        attemptedSetting = true
        val done = future?.delegate?.complete(value) == true
        if (done) clear()
        return done
    }

    fun setException(error: Throwable): Boolean {
        attemptedSetting = true
        val done = future?.delegate?.completeExceptionally(error) == true
        if (done) clear()
        return done
    }

    private fun clear() {
        tag = null
        future = null
        cancellationFuture = null
    }
}

/** The future a completer completes ([delegate]). */
class CompleterFuture(val delegate: CompletableFuture<Any?> = CompletableFuture())
