// Stand-in for the MoEngage SDK's instance (its SdkInstance; Pa.x_2 under its minified name), under
// the name the app uses; the SDK isn't served on Maven Central. It joins the instance's metadata,
// init config and remote config with its logger and task handler.
package sdk

import config.AppConfig
import remoteconfig.RemoteConfigDefaults
import sdkinstance.InstanceMeta
import sdklog.SdkLogger

class AnalyticsClient(val instanceMeta: InstanceMeta, val config: AppConfig, val sdkState: RemoteConfigDefaults) {
    val logger: SdkLogger = SdkLogger("MoEngage_" + instanceMeta.instanceId)
    val taskHandler: TaskHandler = TaskHandler()

    /** [logger] under its minified name. */
    val d: SdkLogger
        get() = logger

    /** The events tracked on this instance, oldest first; nothing is sent. */
    val trackedEvents: MutableList<Pair<String, app.events.EventProperties>> =
        java.util.concurrent.CopyOnWriteArrayList()

    /** Tracks [eventName] with [properties] (the SDK's trackEvent, run on [taskHandler]). */
    fun trackEvent(context: android.content.Context, eventName: String, properties: app.events.EventProperties) {
        trackedEvents.add(eventName to properties)
    }

    /** [taskHandler] under its minified name. */
    val e: TaskHandler
        get() = taskHandler
}
