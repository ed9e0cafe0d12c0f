package app.events

/** A table of events, read by index. */
class EventTable(private val items: List<Any>) {
    fun getItems(): List<Any> = items
}
