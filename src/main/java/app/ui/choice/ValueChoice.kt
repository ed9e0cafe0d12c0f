package app.ui.choice

/** One of two values: [second] when [useSecond] is set, else [first]. */
data class ValueChoice(
    val first: Any?,
    val second: Any?,
    val useSecond: Boolean,
)
