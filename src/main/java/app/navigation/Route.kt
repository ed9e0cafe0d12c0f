package app.navigation

/**
 * One route that the router opened by name, with the arguments it was opened with, in the order
 * given.
 */
data class Route(val name: String, val arguments: Map<String, Any?> = emptyMap()) {
    override fun toString(): String =
        if (arguments.isEmpty()) name else arguments.entries.joinToString(", ", "$name(", ")") { "${it.key}=${it.value}" }
}
