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

    /** Storage security: whether the instance's stored data is encrypted (off unless set). */
    var fetchBatchCont: settings.FetchBatchCont = settings.FetchBatchCont(settings.FetchPreviewCont(false))

    /** The SDK's log settings under the name the storage code copies them by: the same as [log]. */
    var sdkConfig: LogOptions
        get() = log
        set(value) {
            log = value
        }

    /** Whether the SDK runs for this app, may store and send, and whether its user unregistered. */
    var isAppEnabled: Boolean = true
    var isStorageAndNetworkEnabled: Boolean = true
    var isUserUnregistered: Boolean = false

    /** Which events are tracked, which are synced at once, and how many make a batch to sync. */
    val eventConfig: EventConfig = EventConfig()

    /** How long a session lasts without interaction, in ms. */
    val sessionConfig: SessionConfig = SessionConfig()

    class EventConfig {
        val gdprWhitelistEvents: HashSet<String> = HashSet()
        val blackListEvents: HashSet<String> = HashSet()
        val flushEvents: HashSet<String> = HashSet()
        var eventBatchCount: Int = 30
    }

    class SessionConfig {
        var sessionTimeout: Long = 30 * 60 * 1000L
    }
}
