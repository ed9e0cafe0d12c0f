package app.events

/**
 * The attributes of a tracked event, as [app.properties.PropertiesLogMessage] logs them being
 * added. [kind] is the role number the callers create it with (9); an event is interactive unless
 * [isNonInteractive].
 */
class EventProperties(@JvmField val kind: Int, @JvmField val isNonInteractive: Boolean) {
    /** The attributes added, by name, in the order added. */
    val attributes: MutableMap<String, Any?> = LinkedHashMap()

    /** Adds [value] under [name] (the SDK's addAttribute). */
    fun a(value: Any?, name: String): EventProperties {
        attributes[name] = value
        return this
    }
}
