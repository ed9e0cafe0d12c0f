package maps

/**
 * A read-only map kept in one array of keys alternating with values, in the given order. Lookups
 * scan the array, which is quickest for the few entries it is made for.
 */
class ArrayBackedMap private constructor(private val keysAndValues: Array<Any?>, override val size: Int) :
    AbstractMap<Any?, Any?>() {
    override val entries: Set<Map.Entry<Any?, Any?>>
        get() = (0 until size).mapTo(LinkedHashSet()) { i ->
            java.util.AbstractMap.SimpleImmutableEntry(keysAndValues[2 * i], keysAndValues[2 * i + 1])
        }

    override fun get(key: Any?): Any? {
        for (i in 0 until size) {
            if (keysAndValues[2 * i] == key) return keysAndValues[2 * i + 1]
        }
        return null
    }

    override fun containsKey(key: Any?): Boolean = (0 until size).any { keysAndValues[2 * it] == key }

    companion object {
        /**
         * A map of the first [size] key-value pairs of [keysAndValues]; a null key or value throws
         * NullPointerException, a repeated key IllegalArgumentException. [origin], the builder the
         * array came from when there is one, is not read.
         */
        @JvmStatic
        fun create(size: Int, keysAndValues: Array<Any?>, origin: Any?): Map<Any?, Any?> {
            require(keysAndValues.size >= 2 * size) { "$size entries need ${2 * size} array slots" }
            val copy = keysAndValues.copyOf(2 * size)
            val seen = HashSet<Any?>()
            for (i in 0 until size) {
                EntryChecks.requireEntry(copy[2 * i], copy[2 * i + 1])
                require(seen.add(copy[2 * i])) { "duplicate key: ${copy[2 * i]}" }
            }
            return ArrayBackedMap(copy, size)
        }
    }
}
