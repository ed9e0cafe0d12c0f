// Stand-ins for the analytics SDK's suggested-events logging (the SDK isn't served on Maven Central): a predicted
// event is kept in EventStore with its button's text and features; nothing is sent.
package tracking

object EventStore {
    @JvmField
    val events: MutableList<Pair<String, String>> = ArrayList()
}

object EventLogger {
    @JvmStatic
    fun logEvent(event: String, buttonText: String, dense: FloatArray) {
        synchronized(EventStore.events) { EventStore.events += event to buttonText }
    }
}
