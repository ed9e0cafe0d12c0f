/*
 * Runs one of many small tasks, picked by an integer tag, against a single target object held by
 * the runnable. Each tag casts the stored target to a different type, so the tag and target given
 * at construction must match or the cast throws ClassCastException when the task runs. Most tags
 * forward to one static or instance call. A few do more work inline: saving a string queue to
 * SharedPreferences, removing a network callback, restoring and capturing an unfinished session
 * replay from disk, and taking a screenshot for replay recording.
 */
package com.adjust.sdk

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Handler
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText
import androidx.core.app.FrameMetricsAggregator
import com.appsflyer.AFLogger
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.messaging.D_2
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import com.dordavel.channel.plugin.android.util.c_2
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView
import com.dordavel.com.google.android.exoplayer2.source.ads.AdsLoader
import com.dordavel.com.google.android.exoplayer2.ui.DefaultTimeBar
import comparators.EntryComparator
import app.ui.util.CommonUtils
import delegates.ViewModelLazyDelegate
import executors.PendingTask
import executors.RunnableHolder
import framemetrics.FrameMetricsListener
import io.channel.libs.youtube.ui.utils.FadeViewHelper
import io.channel.okhttp3.internal.connection.RealConnectionPool
import io.channel.okhttp3.internal.ws.RealWebSocket
import io.channel.plugin.android.feature.chat.command.input.CommandChipView
import io.channel.plugin.android.feature.chat.provider.keyboard.KeyboardHeightProviderLegacy
import io.channel.plugin.android.view.form.ChTextField
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.NexusWrapper
import io.intercom.android.sdk.blocks.views.VideoPreviewView
import io.sentry.I0_2
import io.sentry.android.core.NetworkBreadcrumbsIntegration
import io.sentry.android.core.n_2
import io.sentry.android.replay.ReplayIntegration
import io.sentry.android.replay.capture.j_2
import io.sentry.android.replay.e_2
import io.sentry.android.replay.h_2
import io.sentry.android.replay.p_2
import io.sentry.android.replay.u_2
import io.sentry.j1_2
import io.sentry.z1_2
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringReader
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Date
import java.util.LinkedList
import app.layout.LayoutUtils
import logging.Logs
import network.ConnectivityHelper
import app.pricing.PriceUtils
import app.core.logs.DelayedLoadingRunnable
import tasks.ScheduledTask
import views.ViewRunnable
import windows.WindowFinder

/**
 * Pairs a target object with a task tag so one Runnable type can be posted to handlers or
 * executors for many unrelated jobs; both fields are fixed at construction.
 */
class a_2(
    @JvmField val b: Any?,
    @JvmField val a_4: Int
) : Runnable {

    // The marker argument only selects this overload; it always runs the watchdog tick task.
    constructor(watchDog: io.sentry.android.core.a_2, marker: c_2) : this(watchDog, 24)

    /**
     * Runs on whatever thread the runnable is posted to; nothing here switches threads except the
     * screenshot branch, which posts its capture work to another handler.
     */
    override fun run() {
        // a_4 selects which task runs against the target held in b.
        when (a_4) {
            0 -> ActivityHandler.b(b as ActivityHandler)
            1 -> AFLogger.a(b as Function1<*, *>)
            2 -> {
                // Focus is requested first, then ViewRunnable(1) is posted to the view's own
                // message queue, so it runs after this task returns and after focus has moved.
                val editText = b as EditText
                editText.requestFocus()
                editText.post(ViewRunnable(1, editText))
            }
            3 -> {
                val holder = b as ViewModelLazyDelegate
                // Locking on the queue keeps other code that locks the same deque from changing it
                // while it is being read.
                synchronized(holder.queue as ArrayDeque<*>) {
                    val editor = (holder.target as SharedPreferences).edit()
                    val key = holder.key as String
                    val builder = StringBuilder()
                    // Each item is followed by the separator, including the last one: items "a"
                    // and "b" with separator "," give "a,b,".
                    for (item in holder.queue as ArrayDeque<*>) {
                        builder.append(item as String)
                        builder.append(holder.separator as String)
                    }
                    // commit writes to disk before returning, so the saved string is persisted
                    // when this task ends.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            4 -> {
                // Logs that the intent's service took too long, then completes event.b with a null
                // result.
                val event = b as D_2
                Logs.logMessage(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + event.a.action + " finishing."
                )
                event.b.trySetResult(null)
            }
            5 -> ChatActivity.M0(b as ChatActivity)
            6 -> InstagramView.f(b as InstagramView)
            7 -> (b as AdsLoader).stop()
            8 -> DefaultTimeBar.a(b as DefaultTimeBar)
            9 -> {
                val holder = b as RunnableHolder
                // The pending runnable is read once into a local, so a reassignment of the field
                // during this check does not change which runnable runs.
                val pending = holder.pendingRunnable
                if (pending != null) {
                    pending.run()
                    holder.pendingRunnable = null
                }
            }
            10 -> PendingTask.execute(b as PendingTask)
            11 -> ScheduledTask.execute(b as ScheduledTask)
            12 -> TextMessageView.d(b as SpannableStringBuilder)
            13 -> (b as CarouselLayoutManager).requestLayout()
            14 -> FadeViewHelper.a(b as FadeViewHelper)
            15 -> RealConnectionPool.a(b as RealConnectionPool)
            16 -> RealWebSocket.a(b as RealWebSocket)
            17 -> CommandChipView.e(b as CommandChipView)
            18 -> KeyboardHeightProviderLegacy.a(b as KeyboardHeightProviderLegacy)
            19 -> ChTextField.c(b as ChTextField)
            20 -> Intercom.a(b as Intercom)
            21 -> NexusWrapper.b(b as NexusWrapper)
            22 -> (b as IntercomStatusCallback).onSuccess()
            23 -> VideoPreviewView.a(b as VideoPreviewView)
            24 -> {
                val watchDog = b as io.sentry.android.core.a_2
                // Stores the current uptime in h and clears flag i; uptimeMillis does not advance
                // while the device sleeps.
                watchDog.h = SystemClock.uptimeMillis()
                watchDog.i.set(false)
            }
            25 -> {
                // Walks the recorder's activity list from the end, so removeAt(i) does not shift
                // indices that are still to be visited.
                val recorder = ((b as ViewModelLazyDelegate).target as FrameMetricsAggregator).a
                val activities = recorder.activities as ArrayList<*>
                for (i in activities.size - 1 downTo 0) {
                    val reference = activities[i] as WeakReference<*>
                    val activity = reference.get() as Activity?
                    if (reference.get() != null) {
                        activity!!.window.removeOnFrameMetricsAvailableListener(recorder.listener as FrameMetricsListener)
                        activities.removeAt(i)
                    }
                }
            }
            // Calls a on the target with a null first argument and true as the second.
            26 -> (b as n_2).a(null, true)
            27 -> {
                val integration = b as NetworkBreadcrumbsIntegration
                // Holds the lock on integration.d so that clearing the callback cannot interleave
                // with other code locking the same object.
                synchronized(integration.d) {
                    if (integration.g != null) {
                        val context = integration.a
                        val logger = integration.c
                        val callback = integration.g
                        // With no ConnectivityManager, the unregister call is skipped, but the
                        // removal message is still logged and the callback is still cleared below.
                        val manager: ConnectivityManager? = ConnectivityHelper.getConnectivityManager(context, logger)
                        if (manager != null) {
                            try {
                                manager.unregisterNetworkCallback(callback)
                            } catch (e: Throwable) {
                                // A failing unregister is logged at WARNING and swallowed, so the
                                // debug log and the clearing of g still happen.
                                logger.c(j1_2.WARNING, "unregisterNetworkCallback failed", e)
                            }
                        }
                        integration.c.g(j1_2.DEBUG, "NetworkBreadcrumbsIntegration removed.")
                    }
                    // Clearing g makes a second run a no-op, because the null check above then
                    // skips the unregister.
                    integration.g = null
                }
            }
            28 -> {
                // Restores an unfinished replay segment from disk and captures it.
                val integration = b as ReplayIntegration
                val options = integration.c
                    ?: throw UninitializedPropertyAccessException("lateinit property options has not been initialized")
                // Reads the stored replay id as a String from replay.json in the ".scope-cache"
                // area of the options; it is null when nothing is stored.
                val replayIdText = io.sentry.cache.a_2.b(
                    options, ".scope-cache", "replay.json", String::class.java, null
                ) as String?
                if (replayIdText == null) {
                    integration.d("")
                } else {
                    val replayId = io.sentry.protocol.t_2(replayIdText)
                    // An id equal to the constant t_2.b is handled the same way as a missing id.
                    if (replayId == io.sentry.protocol.t_2.b) {
                        integration.d("")
                    } else {
                        val segmentOptions = integration.c
                            ?: throw UninitializedPropertyAccessException("lateinit property options has not been initialized")
                        val cacheDirPath = segmentOptions.cacheDirPath
                        val replayDir: File?
                        if (cacheDirPath != null && cacheDirPath.length != 0) {
                            replayDir = File(segmentOptions.cacheDirPath!!, "replay_$replayId")
                            replayDir.mkdirs()
                        } else {
                            segmentOptions.logger.g(
                                j1_2.WARNING,
                                "SentryOptions.cacheDirPath is not set, session replay is no-op"
                            )
                            replayDir = null
                        }
                        // The segment state is read from the ".ongoing_segment" file inside the
                        // replay directory.
                        val segmentFile = File(replayDir, ".ongoing_segment")
                        val replayState: e_2?
                        if (!segmentFile.exists()) {
                            segmentOptions.logger.g(j1_2.DEBUG, "No ongoing segment found for replay: %s", replayId)
                            CommonUtils.deleteFile(replayDir)
                            replayState = null
                        } else {
                            val values = LinkedHashMap<String, String>()
                            val stream = FileInputStream(segmentFile)
                            val streamReader = InputStreamReader(stream, Charsets.UTF_8)
                            // useLines closes the reader, and the stream under it, after reading,
                            // even if parsing throws.
                            BufferedReader(streamReader, 8192).useLines { lines ->
                                for (line in lines) {
                                    // limit = 2 splits only at the first "=", so a value such as
                                    // "x=y" in "replay.recording=x=y" stays intact as "x=y".
                                    val parts = line.split("=", limit = 2)
                                    values[parts[0]] = parts[1]
                                }
                            }
                            // Numbers that do not parse become null through toIntOrNull, and the
                            // segment is then rejected by the check below.
                            val height = values["config.height"]?.toIntOrNull()
                            val width = values["config.width"]?.toIntOrNull()
                            val frameRate = values["config.frame-rate"]?.toIntOrNull()
                            val bitRate = values["config.bit-rate"]?.toIntOrNull()
                            val segmentId = values["segment.id"]?.toIntOrNull()
                            // A missing or unparseable timestamp or replay type is swallowed and
                            // left as null; the validity check below then rejects the segment.
                            var segmentTimestamp: Date? = null
                            try {
                                val timestampText = values["segment.timestamp"]
                                segmentTimestamp = LayoutUtils.parseDate(timestampText ?: "")
                            } catch (e: Throwable) {
                            }
                            var replayType: z1_2? = null
                            try {
                                val typeText = values["replay.type"]
                                replayType = z1_2.valueOf(typeText ?: "")
                            } catch (e: Throwable) {
                            }
                            // Restoring needs all four recorder settings, a segment id other than
                            // -1, a parsed timestamp and a parsed replay type; otherwise the
                            // directory is deleted.
                            if (height != null && width != null && frameRate != null && bitRate != null &&
                                segmentId != null &&
                                (segmentId != -1 && segmentTimestamp != null && replayType != null)
                            ) {
                                // Builds the recorder config from the saved width, height, frame
                                // rate and bit rate, with 1.0f for both of the other two
                                // arguments.
                                val recorderConfig = p_2(width, height, 1.0f, 1.0f, frameRate, bitRate)
                                val cache = h_2(segmentOptions, replayId, recorderConfig)
                                // Lists the frames directory with filter l(cache, 1); the frames
                                // are then read from cache.h.
                                val framesDir = cache.A()
                                framesDir?.listFiles(io.sentry.l(cache, 1))
                                val frames = cache.h
                                if (!frames.isEmpty()) {
                                    // Frames are sorted with EntryComparator(21), and first() and
                                    // last() below take the start and end of the segment from that
                                    // order.
                                    frames.sortWith(EntryComparator(21))
                                    val sessionType = z1_2.SESSION
                                    // For SESSION replays the saved segment id and timestamp are
                                    // kept; for other types the index becomes 0 and the timestamp
                                    // is taken from the first frame.
                                    val segmentIndex = if (replayType == sessionType) segmentId else 0
                                    if (replayType != sessionType) {
                                        segmentTimestamp = LayoutUtils.dateFromMillis(
                                            (frames.first() as io.sentry.android.replay.i_2).b
                                        )
                                    }
                                    // The duration runs from the segment start to the last frame
                                    // plus one frame interval, using integer division: last frame
                                    // 5000, start 2000 and 10 fps give 5000 - 2000 + 100 = 3100.
                                    val duration = (frames.last() as io.sentry.android.replay.i_2).b -
                                        segmentTimestamp.time + 1000 / frameRate
                                    val recordingText = values["replay.recording"]
                                    val events: List<*>
                                    if (recordingText != null) {
                                        val recordingReader = StringReader(recordingText)
                                        // The recording text is deserialized into I0_2 through the
                                        // options' serializer; if there is no result or no event
                                        // list, the event list is empty.
                                        val recording = segmentOptions.serializer.e(
                                            recordingReader, I0_2::class.java
                                        ) as I0_2?
                                        val recordedEvents = recording?.b
                                        val copied: LinkedList<*>? = if (recordedEvents != null) {
                                            LinkedList(recordedEvents as Collection<*>)
                                        } else {
                                            null
                                        }
                                        // The events are copied into a new LinkedList, so sorting
                                        // and capture work on that copy rather than on the
                                        // deserialized list.
                                        events = copied ?: emptyList<Any>()
                                    } else {
                                        events = emptyList<Any>()
                                    }
                                    val screenAtStart = values["replay.screen-at-start"]
                                    // Events are sorted with EntryComparator(22) before being
                                    // stored in the restored state.
                                    val sortedEvents = (events as Iterable<*>).sortedWith(EntryComparator(22))
                                    replayState = e_2(
                                        recorderConfig, cache, segmentTimestamp, segmentIndex, duration,
                                        replayType, screenAtStart, sortedEvents
                                    )
                                } else {
                                    segmentOptions.logger.g(
                                        j1_2.DEBUG,
                                        "No frames found for replay: %s, deleting the replay", replayId
                                    )
                                    CommonUtils.deleteFile(replayDir)
                                    replayState = null
                                }
                            } else {
                                segmentOptions.logger.g(
                                    j1_2.DEBUG,
                                    "Incorrect segment values found for replay: %s, deleting the replay",
                                    replayId
                                )
                                CommonUtils.deleteFile(replayDir)
                                replayState = null
                            }
                        }
                        // If nothing was restored, the flow ends the same way as when no id is
                        // stored, by calling d with an empty string.
                        if (replayState == null) {
                            integration.d("")
                        } else {
                            val breadcrumbOptions = integration.c
                                ?: throw UninitializedPropertyAccessException("lateinit property options has not been initialized")
                            // Reads the saved breadcrumbs from breadcrumbs.json in the same
                            // ".scope-cache" area, passing c_2(0) to the read.
                            val storedBreadcrumbs = io.sentry.cache.a_2.b(
                                breadcrumbOptions, ".scope-cache", "breadcrumbs.json",
                                List::class.java, io.sentry.c_2(0)
                            )
                            // The safe cast makes any stored value that is not a List become null
                            // instead of throwing.
                            val breadcrumbs = storedBreadcrumbs as? List<*>
                            val hub = integration.d
                            val captureOptions = integration.c
                                ?: throw UninitializedPropertyAccessException("lateinit property options has not been initialized")
                            val config = replayState.a
                            val events = LinkedList(replayState.h as Collection<*>)
                            val type = replayState.f
                            val timestamp = replayState.c
                            val cache = replayState.b
                            val screen = replayState.g
                            // Passes the restored config, timestamps, segment index, duration,
                            // type, frame cache, start screen, breadcrumbs and events to i_2.a to
                            // build the capture result.
                            val result = io.sentry.android.replay.capture.i_2.a(
                                hub, captureOptions, replayState.e, timestamp, replayId, replayState.d,
                                config.b, config.a, type, cache, config.e, screen, breadcrumbs, events
                            )
                            // Only a j_2 result is sent: its b is attached to a hint and its a is
                            // passed to p on the hub, and only when integration.d is not null.
                            if (result is j_2) {
                                val hint = PriceUtils.createHint(io.sentry.android.replay.j_2())
                                val currentHub = integration.d
                                if (currentHub != null) {
                                    hint.f = result.b
                                    currentHub.p(result.a, hint)
                                }
                            }
                            // After an attempted capture, d is called with the stored id text
                            // instead of the empty string used on the other paths.
                            integration.d(replayIdText)
                        }
                    }
                }
            }
            else -> {
                // Every tag not matched above, including negative values and values above 28,
                // lands here and casts the target to u_2.
                val replay = b as u_2
                val recorder = replay.f
                if (recorder != null) {
                    val capturing = recorder.m.get()
                    val recorderOptions = recorder.b
                    // When recorder.m is false, capture is paused and only a debug message is
                    // logged.
                    if (!capturing) {
                        recorderOptions.logger.g(j1_2.DEBUG, "ScreenshotRecorder is paused, not capturing screenshot")
                    } else {
                        // When flag l is false and a last frame still exists and is not recycled,
                        // that frame is sent again instead of capturing a new one.
                        if (!recorder.l.get()) {
                            val lastFrame = recorder.n
                            if (lastFrame != null && !lastFrame.isRecycled) {
                                recorderOptions.logger.g(j1_2.DEBUG, "Content hasn't changed, repeating last known frame")
                                val frame = recorder.n
                                if (frame != null) {
                                    val integration = recorder.d
                                    // Sends an immutable ARGB_8888 copy to a0, so later recycling
                                    // of the cached frame n does not affect the bitmap that was
                                    // handed on.
                                    val bitmap = frame.copy(Bitmap.Config.ARGB_8888, false)
                                    integration.a0(bitmap)
                                }
                                // Returning here skips the new capture below.
                                return
                            }
                        }
                        val rootReference = recorder.f
                        val rootView = if (rootReference != null) rootReference.get() as View? else null
                        // Capture needs a live root view with positive width and height that is
                        // shown; a cleared WeakReference also lands in the invalid-view branch.
                        if (rootView != null && rootView.width > 0 && rootView.height > 0 && rootView.isShown) {
                            val window = WindowFinder.findWindow(rootView)
                            if (window == null) {
                                recorderOptions.logger.g(j1_2.DEBUG, "Window is invalid, not capturing screenshot")
                            } else {
                                val config = recorder.a
                                val width = config.a
                                val bitmapConfig = Bitmap.Config.ARGB_8888
                                // The bitmap size comes from the recorder config, with width from
                                // a and height from b, not from the root view's size.
                                val bitmap = Bitmap.createBitmap(width, config.b, bitmapConfig)
                                // The capture runnable, built with tag 6, is posted to the handler
                                // held in recorder.c, so the pixel copy runs on that handler's
                                // thread after this task returns.
                                val capture = DelayedLoadingRunnable(recorder, window, bitmap, rootView, 6)
                                val mainThread = recorder.c
                                (mainThread.a_4 as Handler).post(capture)
                            }
                        } else {
                            recorderOptions.logger.g(j1_2.DEBUG, "Root view is invalid, not capturing screenshot")
                        }
                    }
                }
            }
        }
    }
}
