// Stand-in for the MoEngage SDK's initialisation config, under the name the app uses; the SDK isn't
// served on Maven Central. It holds the app id, data centre, push, log and environment settings.
package config

import region.DataCenter
import sdkoptions.LogOptions
import sdkoptions.NotificationOptions

class AppConfig(var appId: String) {
    var dataCenter: DataCenter = DataCenter.DATA_CENTER_1
    val push: Push = Push()
    var log: LogOptions = LogOptions(3, false)
    val environment: Environment = Environment()

    class Push {
        /** The small and large notification icons; null until set. */
        var notification: NotificationOptions? = null
    }

    class Environment {
        var mode: Mode = Mode.DEFAULT
    }

    /** DEFAULT follows the app's build (debuggable or not); TEST and LIVE force one. */
    enum class Mode { DEFAULT, TEST, LIVE }
}
