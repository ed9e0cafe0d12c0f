// Adapter: the short members that com.adjust.sdk.a_2 calls on library classes, each handing on to the library:
// Sentry's ILogger, ISerializer, IScopes, Hint and ReplayRecording, the private fields of sentry-android-core's
// NetworkBreadcrumbsIntegration and of androidx.core's FrameMetricsAggregator (by reflection).
package com.adjust.sdk

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.Window
import androidx.core.app.FrameMetricsAggregator
import io.sentry.Hint
import io.sentry.ILogger
import io.sentry.IScopes
import io.sentry.ISerializer
import io.sentry.ReplayRecording
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.SentryReplayEvent
import io.sentry.android.core.NetworkBreadcrumbsIntegration
import java.io.Reader
import java.lang.ref.WeakReference

/** log(level, message, args) */
fun ILogger.g(level: SentryLevel, message: String, vararg args: Any?) = log(level, message, *args)

/** log(level, message, throwable) */
fun ILogger.c(level: SentryLevel, message: String, throwable: Throwable?) = log(level, message, throwable)

/** deserialize(reader, type) */
fun <T> ISerializer.e(reader: Reader, type: Class<T>): T? = deserialize(reader, type)

/** captureReplay(replay, hint) */
fun IScopes.p(replay: SentryReplayEvent, hint: Hint) = captureReplay(replay, hint)

/** The hint's replay recording. */
var Hint.f: ReplayRecording?
    get() = replayRecording
    set(value) { replayRecording = value }

/** The recording's events. */
val ReplayRecording.b: List<*>? get() = payload

private fun NetworkBreadcrumbsIntegration.field(name: String) =
    NetworkBreadcrumbsIntegration::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The context. */
val NetworkBreadcrumbsIntegration.a: Context get() = field("context").get(this) as Context

/** The SDK's logger (this version of the integration logs through the options' logger). */
val NetworkBreadcrumbsIntegration.c: ILogger get() = Sentry.getCurrentScopes().options.logger

/** The lock. */
val NetworkBreadcrumbsIntegration.d: Any get() = field("lock").get(this)!!

/** The registered network callback. */
var NetworkBreadcrumbsIntegration.g: ConnectivityManager.NetworkCallback?
    get() = field("networkCallback").get(this) as ConnectivityManager.NetworkCallback?
    set(value) = field("networkCallback").set(this, value)

/** The aggregator's recorder (its frame metrics implementation). */
val FrameMetricsAggregator.a: FrameMetricsRecorder
    get() = FrameMetricsRecorder(
        FrameMetricsAggregator::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.get(this)!!
    )

/** The recorder's activities watched and its frame metrics listener. */
class FrameMetricsRecorder(private val impl: Any) {
    private fun field(name: String) = impl.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(impl)

    @Suppress("UNCHECKED_CAST")
    val activities: ArrayList<WeakReference<Activity>> get() = field("mActivities") as ArrayList<WeakReference<Activity>>

    val listener: Window.OnFrameMetricsAvailableListener get() = field("mListener") as Window.OnFrameMetricsAvailableListener
}
