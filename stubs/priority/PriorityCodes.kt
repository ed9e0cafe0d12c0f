// Stand-in for the data transport library's priority codes (not served on Maven Central): the
// priority stored as an int in its event store, by its index.
package priority

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

object PriorityCodes {
    @JvmStatic
    fun fromValue(value: Int): Priority =
        Priority.entries.getOrNull(value) ?: throw IllegalArgumentException("Unknown Priority for value $value")
}
