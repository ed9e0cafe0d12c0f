package app.events

/** Where a screen's events go, one at a time. */
fun interface EventSink {
    fun send(event: Any?)
}
