package api

import kotlinx.serialization.json.JsonObject

/**
 * A Storefront API answer: its `data` object (null when absent) and the messages of its top-level
 * `errors`, which a request can carry even when data is present.
 */
data class GraphResponse(
    val data: JsonObject?,
    val errors: ArrayList<String> = ArrayList(),
)
