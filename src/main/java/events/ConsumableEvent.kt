package events

/**
 * A one-off event in a state flow, such as a navigation or a toast: its [content] is handed out
 * once, so a screen that collects the same state again doesn't act on it twice.
 */
class ConsumableEvent<out T>(private val content: T) {
    @Volatile
    private var hasBeenHandled: Boolean = false

    /** The content the first time it is asked for, null after that. */
    @Synchronized
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
