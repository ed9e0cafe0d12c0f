package app.common

/**
 * A value that must be acted on once, such as an error to show: the first getContentIfNotHandled
 * hands the content out, every later call gives null.
 */
class Event(private val content: Any?) {
    var hasBeenHandled: Boolean = false
        private set

    fun getContentIfNotHandled(): Any? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
