// Stand-in for the MoEngage SDK's per-instance initialisation log lines, under the name the app uses;
// the SDK isn't served on Maven Central. [kind] picks the line.
package sdkcore

import com.moengage.core.internal.initialisation.InitialisationHandler
import sdk.AnalyticsClient

class InstanceMessage(val handler: InitialisationHandler, val instance: AnalyticsClient, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "Core_MoEngage initialiseSdk(): instance ${instance.instanceMeta.instanceId} not added, max instance limit reached"
        else -> "Core_MoEngage initialiseSdk(): config of ${instance.instanceMeta.instanceId}: app id " +
            "${instance.config.appId}, ${instance.config.dataCenter}, log level ${instance.config.log.level}"
    }
}
