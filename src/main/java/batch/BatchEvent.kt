package batch

import entities.DataPointEntity
import org.json.JSONObject

/**
 * One round of batching: the [payload] to store (null when nothing could be sent), the data points too
 * large to send on their own ([skippedDataPoints], to be deleted) and the [dataPoints] the payload holds.
 */
class BatchEvent(
    val payload: JSONObject?,
    val skippedDataPoints: List<DataPointEntity>,
    val dataPoints: List<DataPointEntity>,
)
