// Stand-in, under the name the app's event handler uses, for the MoEngage SDK's data sync (the SDK
// isn't served on Maven Central): a sync takes the instance's pending data points as one batch,
// kept with its reason; nothing is sent.
package app.core.logs

import android.content.Context
import engine.AnalyticsEngine
import sdk.AnalyticsClient

enum class SyncReason { EVENT_TRIGGERED_DATA_FLUSH, EVENT_BATCH_COUNT_LIMIT_REACHED }

object DataSyncManager {
    @JvmStatic
    fun syncData(context: Context, sdkInstance: AnalyticsClient, reason: SyncReason) {
        val repository = AnalyticsEngine.getRepository(sdkInstance, context)
        val batch = repository.pendingDataPoints.toList()
        if (batch.isEmpty()) return
        repository.pendingDataPoints.removeAll(batch)
        repository.syncedBatches.add(reason.name to batch)
    }
}
