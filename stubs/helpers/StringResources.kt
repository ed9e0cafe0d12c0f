// Stand-in, under the name the app's event handler uses, for the MoEngage SDK's core helpers (the SDK
// isn't served on Maven Central): a string's size in UTF-8 bytes, and the write of an event's data
// point to the instance's storage, to be synced.
package helpers

import android.content.Context
import engine.AnalyticsEngine
import model.AnalyticsEvent
import sdk.AnalyticsClient

object StringResources {
    @JvmStatic
    fun byteSize(value: String): Int = value.toByteArray(Charsets.UTF_8).size

    @JvmStatic
    fun writeDataPoint(context: Context, event: AnalyticsEvent, sdkInstance: AnalyticsClient) {
        AnalyticsEngine.getRepository(sdkInstance, context).pendingDataPoints.add(event)
    }
}
