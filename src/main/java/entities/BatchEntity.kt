package entities

import org.json.JSONObject

/**
 * A stored batch of tracked data waiting to be sent. [id] is -1 until the batch has a row;
 * [retryReason] is a JSON array, as text, of the reasons earlier sends failed.
 */
data class BatchEntity(
    val id: Long,
    val batchData: JSONObject,
    val retryCount: Int,
    val retryReason: String,
)
