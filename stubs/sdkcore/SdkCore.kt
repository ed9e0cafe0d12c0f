// Adapter: the MoEngage SDK's default instance (the stand-in instances.InstanceRegistry's) under the name
// app/ui/callbacks3/CallbackDispatcher.kt reads it by.
package sdkcore

import instances.InstanceRegistry
import sdk.AnalyticsClient

object SdkCore {
    @JvmStatic
    val defaultInstance: AnalyticsClient? get() = InstanceRegistry.instance
}
