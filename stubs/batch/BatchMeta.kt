// Stand-in for the MoEngage SDK's batch metadata (the SDK can't be had): what goes into a batch's
// "meta" object.
package batch

import media.DevicePreferences
import session.UserSession

class BatchMeta(
    val devicePreferences: DevicePreferences?,
    val batchId: String,
    val requestTime: String,
    val session: UserSession?,
    val deviceAddFailed: Boolean,
    val integrations: List<*>,
    val batchNumber: Long,
)
