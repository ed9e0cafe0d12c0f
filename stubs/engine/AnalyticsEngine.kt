// Stand-in, under the names the app's event handler (app/core/event/EventHandler.kt) uses, for the
// MoEngage SDK's per-instance analytics handler (the user session) and repository (the data
// points stored to be synced, the data-tracking opt-out); the SDK isn't served on Maven Central.
// Nothing is sent.
package engine

import android.content.Context
import lifecycle.ActivityMeta
import model.AnalyticsEvent
import sdk.AnalyticsClient
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object AnalyticsEngine {
    private val handlers = ConcurrentHashMap<String, AnalyticsHandler>()
    private val repositories = ConcurrentHashMap<String, CoreRepository>()

    @JvmStatic
    fun getAnalyticsHandler(sdkInstance: AnalyticsClient, context: Context): AnalyticsHandler =
        handlers.getOrPut(sdkInstance.instanceMeta.instanceId) { AnalyticsHandler(context.applicationContext, sdkInstance) }

    @JvmStatic
    fun getRepository(sdkInstance: AnalyticsClient, context: Context): CoreRepository =
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) { CoreRepository() }
}

/** A user session: its id and the time of its last interaction, in ms. */
class UserSession(val sessionId: String, @Volatile var lastInteractionTime: Long)

class AnalyticsHandler(val context: Context, val sdkInstance: AnalyticsClient) {
    /** True while a session is being started. */
    @Volatile var sessionInProgress: Boolean = false
        private set
    @Volatile var userSession: UserSession? = null
        private set

    /** Starts a new session now; [source] is the traffic source that started it, if known. */
    fun startSession(context: Context, source: Any?) {
        sessionInProgress = true
        try {
            userSession = UserSession(UUID.randomUUID().toString(), System.currentTimeMillis())
        } finally {
            sessionInProgress = false
        }
    }
}

class DataTrackingState(val isDataTrackingOptedOut: Boolean)

class LocalRepository {
    @Volatile var isDataTrackingOptedOut: Boolean = false

    fun getDataTrackingState(): DataTrackingState = DataTrackingState(isDataTrackingOptedOut)
}

class CoreRepository {
    val localRepository = LocalRepository()

    /** Data points written and not yet synced, oldest first. */
    val pendingDataPoints: MutableList<AnalyticsEvent> = CopyOnWriteArrayList()

    /** The activities started, oldest first. */
    val startedActivities: MutableList<ActivityMeta> = CopyOnWriteArrayList()

    /** Each sync's data points with the reason for it, oldest first. */
    val syncedBatches: MutableList<Pair<String, List<AnalyticsEvent>>> = CopyOnWriteArrayList()
}

/** The log message of an event dropped because storage and network calls are off. */
object StorageDisabledMessage : () -> String {
    override fun invoke(): String = "Core_EventHandler trackEvent() : Storage and Network calls are disabled"
}
