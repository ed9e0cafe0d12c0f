package entities

/**
 * A stored tracked event: [details] is its JSON as text, [time] when it was tracked in
 * milliseconds. [id] is -1 until the data point has a row.
 */
data class DataPointEntity(
    val id: Long,
    val time: Long,
    val details: String,
)
