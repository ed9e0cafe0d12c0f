package maps

/** Small map builders the tracking code shares. */
object MapUtils {
    /** A mutable HashMap holding the one entry [key] to [value], e.g. an event's data_source. */
    @JvmStatic
    fun <K, V> hashMapOf(key: K, value: V): HashMap<K, V> {
        val map = HashMap<K, V>()
        map[key] = value
        return map
    }
}
