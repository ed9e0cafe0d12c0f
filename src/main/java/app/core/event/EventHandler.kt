/*
 * Decides whether an analytics event may be recorded, stores it and triggers syncs, and keeps the
 * session's interaction time and a count of activity starts and stops for one SDK instance.
 * trackEvent runs its gates in order: SDK and storage/network enabled, then blacklist and opt-out
 * whitelist through shouldTrackEvent, then a size limit. Only then does it call
 * updateLastInteractionTime, write the data point and possibly sync. cacheCounter carries over
 * between trackEvent calls and is reset after a batch sync, while activityCounter is changed only
 * by the activity start and stop callbacks. Errors raised inside the try blocks of these entry
 * points are logged rather than thrown.
 */
package app.core.event

import analytics.AnalyticsLogMessage
import android.app.Activity
import android.content.Context
import app.core.logs.ActivityStartTask
import app.core.logs.DataSyncManager
import app.core.logs.SyncReason
import lifecycle.ActivityMeta
import engine.AnalyticsEngine
import engine.StorageDisabledMessage
import helpers.StringResources
import lifecycle.ActivityLogMessage
import lifecycle.LifecycleLogMessage
import logdata.LogData
import logging.JsonEncoder
import sdk.AnalyticsClient
import model.AnalyticsEvent
import state.InteractionState
import task.BackgroundJob
import util.handleUserRegistrationState
import util.isSdkInstanceEnabled
import util.isStorageAndNetworkCallEnabled
import util.logBundle

/**
 * Prefixes the lambda-built log lines in shouldTrackEvent and trackEvent.
 */
private const val TAG = "Core_EventHandler"
/**
 * Events with this name return early in updateLastInteractionTime, so they never refresh or start
 * a session.
 */
private const val EVENT_ACTION_USER_ATTRIBUTE = "EVENT_ACTION_USER_ATTRIBUTE"

// Largest serialized event size, in bytes, that is still tracked.
private const val MAX_EVENT_SIZE = 199680

/**
 * Every method reads config, logger and task handler from sdkInstance; both counters live on this
 * instance, so separate instances count independently.
 */
@SuppressWarnings("LongMethod", "ComplexMethod", "NestedBlockDepth", "ReturnCount")
class EventHandler(val sdkInstance: AnalyticsClient, handlerType: Int) {

    // Both handler variants selected by handlerType are set up the same way.

    var cacheCounter: Int = 0

    /**
     * Raised in onActivityStarted and lowered in onActivityStopped, both only while
     * config.isAppEnabled is true; two starts and one stop leave it at 1.
     */
    var activityCounter: Int = 0

    /**
     * Refreshes the session's last interaction time for interactive events and starts a new
     * session when there is none or the current one has timed out.
     */
    fun updateLastInteractionTime(context: Context, event: AnalyticsEvent) {
        // Fetched outside the try, so a failure here reaches the caller; the handler's own context
        // and sdkInstance are used for every check below instead of the arguments.
        val analyticsHandler = AnalyticsEngine.getAnalyticsHandler(sdkInstance, context)
        val handlerContext = analyticsHandler.context
        val handlerInstance = analyticsHandler.sdkInstance
        try {
            handlerInstance.logger.log {
                "Core_AnalyticsHandler onEventTracked() : Will update last interaction time if required. Datapoint: ${event.dataPoint}"
            }
            // The registration-state check runs only when the instance is enabled; failing either
            // returns without logging.
            if (!(isSdkInstanceEnabled(handlerInstance, handlerContext) &&
                        handleUserRegistrationState(handlerInstance, handlerContext))
            ) return
            // Non-interactive events neither extend nor start a session.
            if (!event.isInteractive) {
                handlerInstance.logger.log(message = AnalyticsLogMessage(analyticsHandler, 6))
                return
            }
            if (event.name == EVENT_ACTION_USER_ATTRIBUTE) {
                handlerInstance.logger.log(message = AnalyticsLogMessage(analyticsHandler, 7))
                return
            }
            // With no session in progress, a last interaction plus timeout already in the past
            // starts a new session; e.g. last 1000, timeout 1800000, now 1801001 gives 1801000 <
            // 1801001. A null session counts as time 0, so it qualifies once the clock exceeds the
            // timeout.
            if (!analyticsHandler.sessionInProgress &&
                (analyticsHandler.userSession?.lastInteractionTime ?: 0L) +
                handlerInstance.config.sessionConfig.sessionTimeout < System.currentTimeMillis()
            ) {
                handlerInstance.logger.log(message = AnalyticsLogMessage(analyticsHandler, 8))
                analyticsHandler.startSession(handlerContext, null)
                return
            }

            // A set skipUpdate flag leaves the interaction time untouched.
            if (InteractionState.skipUpdate) {
                handlerInstance.logger.log(message = AnalyticsLogMessage(analyticsHandler, 9))
                return
            }
            // Read once so the null check and the timeout test below see the same session object.
            val session = analyticsHandler.userSession
            if (session == null) {
                handlerInstance.logger.log(message = AnalyticsLogMessage(analyticsHandler, 10))
                analyticsHandler.startSession(handlerContext, null)
                return
            }

            when {
                // Same timeout rule, now for a session in progress: an expired session is replaced
                // rather than extended.
                session.lastInteractionTime + handlerInstance.config.sessionConfig.sessionTimeout < System.currentTimeMillis() -> {
                    handlerInstance.logger.log(message = AnalyticsLogMessage(analyticsHandler, 11))
                    analyticsHandler.startSession(handlerContext, null)
                }
                else -> {
                    // Moving the interaction time to now pushes expiry out to now plus
                    // sessionTimeout.
                    val currentTimeMillis = System.currentTimeMillis()
                    analyticsHandler.userSession?.lastInteractionTime = currentTimeMillis
                }
            }
        } catch (e: Exception) {
            handlerInstance.logger.log(1, e, message = AnalyticsLogMessage(analyticsHandler, 12))
        }
    }

    /**
     * Called when an activity starts; schedules the START_ACTIVITY job.
     */
    fun onActivityStarted(activity: Activity) {
        try {
            // With the app disabled neither the counter nor the job is touched.
            if (!sdkInstance.config.isAppEnabled) {
                return
            }
            // The activity counter goes up on start and down on stop; it is kept apart from the
            // batch counter that trackEvent reads and resets.
            activityCounter += 1
            sdkInstance.logger.log(message = ActivityLogMessage(this, activity, 0))
            // Keeps the activity class name plus the intent's data and extras, which are null when
            // there is no intent.
            val navigationEvent = ActivityMeta(
                activity.javaClass.name, activity.intent?.data, activity.intent?.extras
            )
            val applicationContext = activity.applicationContext
            // The start work is deferred to the task handler as a START_ACTIVITY job carrying the
            // application context, not the activity.
            sdkInstance.taskHandler.submit(
                BackgroundJob(
                    "START_ACTIVITY", false,
                    ActivityStartTask(this, applicationContext, navigationEvent, 7)
                )
            )
            // Extras are logged after submission, so a failure while logging cannot keep the job
            // from being queued.
            logBundle(sdkInstance.logger, "Core_ActivityLifecycleHandler", activity.intent?.extras)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e, message = LifecycleLogMessage(this, 2))
        }
    }

    /**
     * Called when an activity stops.
     */
    fun onActivityStopped(activity: Activity) {
        try {
            if (!sdkInstance.config.isAppEnabled) {
                return
            }
            // Mirrors the increment in onActivityStarted under the same isAppEnabled gate.
            activityCounter -= 1
            sdkInstance.logger.log(message = LifecycleLogMessage(this, 3))
            sdkInstance.logger.log(message = ActivityLogMessage(this, activity, 1))
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e, message = LifecycleLogMessage(this, 4))
        }
    }

    /**
     * Blacklist wins first, even over the whitelist; when opted out only whitelisted names pass;
     * otherwise true. E.g. opted out with whitelist {"A"}: "A" gives true, "B" false, and a
     * blacklisted "A" false.
     */
    fun shouldTrackEvent(
        gdprEnabled: Boolean,
        gdprWhitelistEvent: HashSet<String>,
        blackListEvents: HashSet<String>,
        eventName: String
    ): Boolean {
        return when {
            blackListEvents.contains(eventName) -> {
                sdkInstance.logger.log {
                    "$TAG shouldTrackEvent(): $eventName event is blacklisted"
                }
                false
            }

            gdprEnabled -> {
                sdkInstance.logger.log {
                    "$TAG shouldTrackEvent(): data tracking opted-out"
                }
                val whitelisted = gdprWhitelistEvent.contains(eventName)
                if (!whitelisted) {
                    sdkInstance.logger.log {
                        "$TAG shouldTrackEvent(): $eventName is not whitelisted in gdpr"
                    }
                }
                return whitelisted
            }

            else -> true
        }
    }

    /**
     * Enable checks, filters and the size limit all run before the session update, so a rejected
     * event touches neither the session nor cacheCounter.
     */
    fun trackEvent(context: Context, event: AnalyticsEvent) {
        val eventName = event.name
        try {
            // The whole event is serialized to JSON only for this log entry, handed over as a
            // lambda.
            sdkInstance.logger.log(
                4,
                null,
                { listOf(LogData("Event", JsonEncoder.toJson(AnalyticsEvent.serializer(), event))) }
            ) { "$TAG trackEvent(): " }

            // Storage and network calls must be allowed before anything is tracked.
            val callsEnabled = isSdkInstanceEnabled(sdkInstance, context) && run {
                if (isStorageAndNetworkCallEnabled(sdkInstance) &&
                    handleUserRegistrationState(sdkInstance, context)
                ) {
                    true
                } else {
                    sdkInstance.logger.log(message = StorageDisabledMessage)
                    false
                }
            }
            if (!callsEnabled) {
                sdkInstance.logger.log { "$TAG trackEvent() : Sdk disabled or Storage and Network calls are disabled" }
                return
            }

            // Opt-out state is read from the local repository on each call, so a change applies
            // from the next event.
            val repository = AnalyticsEngine.getRepository(sdkInstance, context)
            val eventConfig = sdkInstance.config.eventConfig
            if (shouldTrackEvent(
                    repository.localRepository.getDataTrackingState().isDataTrackingOptedOut,
                    eventConfig.gdprWhitelistEvents,
                    eventConfig.blackListEvents,
                    eventName
                ).not()
            ) {
                sdkInstance.logger.log(3) { "$TAG trackEvent() : Cannot track event ${event.name}" }
                return
            }

            // Size is the byte count of event.toString(), not of the JSON above; 199680 is 195 ×
            // 1024, and an event of exactly that size still passes.
            val size = StringResources.byteSize(event.toString())
            if (size > MAX_EVENT_SIZE) {
                sdkInstance.logger.log(2) { "$TAG trackEvent() : Can't track ${event.name} size of $size" }
                return
            }

            // Runs before the data point is written, so any session it starts or extends is
            // handled first.
            updateLastInteractionTime(context, event)

            // Raised before the write, so a write that throws still advances the count.
            cacheCounter += 1

            StringResources.writeDataPoint(context, event, sdkInstance)
            // Names in flushEvents sync at once, apart from the batch counter, which has already
            // advanced.
            if (sdkInstance.config.eventConfig.flushEvents.contains(eventName)) {
                sdkInstance.logger.log {
                    "$TAG flushIfRequired() : flushing data, event: ${event.name}"
                }
                DataSyncManager.syncData(context, sdkInstance, SyncReason.EVENT_TRIGGERED_DATA_FLUSH)
            }
            sdkInstance.logger.log { "$TAG trackEvent() : Cache counter $cacheCounter" }
            // Syncs only on exact equality; with eventBatchCount 30, the 30th counted event syncs
            // and resets the counter, and the next batch sync comes 30 events later.
            if (cacheCounter == eventConfig.eventBatchCount) {
                sdkInstance.logger.log { "$TAG trackEvent() : Batch count reached will flush events" }
                DataSyncManager.syncData(context, sdkInstance, SyncReason.EVENT_BATCH_COUNT_LIMIT_REACHED)
                cacheCounter = 0
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$TAG trackEvent() : " }
        }
    }
}
