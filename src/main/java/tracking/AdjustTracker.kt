package tracking

/**
 * The Adjust app token from the resources. MainApplication sets it at start; empty means Adjust is
 * off, and callers skip tracking then.
 */
object AdjustTracker {
    @JvmStatic
    @Volatile
    var appToken: String = ""

    /**
     * The Adjust event tokens by event name, as the store's Adjust dashboard gives them; an event
     * without one has a null token, which Adjust rejects.
     */
    @JvmStatic
    val eventTokens: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /** The Adjust event token of [event], or null when none is set up for it. */
    @JvmStatic
    fun eventToken(event: AnalyticsEvent): String? = eventTokens[event.eventName]
}
