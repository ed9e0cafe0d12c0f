package entities

/**
 * A cached user attribute: [value] as text, [datatype] the name of its type, [lastTrackedTime]
 * when it was last tracked in milliseconds.
 */
data class AttributeEntity(
    val name: String,
    val value: String,
    val lastTrackedTime: Long,
    val datatype: String,
)
