/*
 * Runs deferred work selected by an integer code: each branch of run casts the two stored
 * arguments to the types it needs, then swaps a surface, logs an event, feeds a queue, completes a
 * task or posts a Sentry envelope. Codes 0 through 28 have their own branches, and every other
 * value falls into the last branch, which streams an envelope to Spotlight. The casts are not
 * checked against the code, so a caller that pairs a code with the wrong argument types gets a
 * ClassCastException when the task runs, not when it is built.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch

import com.dorravex.android.R
import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.os.Process
import android.os.StrictMode
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.a
import androidx.lifecycle.d
import androidx.room.H_2
import androidx.room.a
import androidx.room.b
import androidx.room.j
import androidx.room.p_2
import androidx.room.r_2
import androidx.room.t_2
import appevents.AppEvent
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.ComponentActivity
import backpress.addObserverForBackInvoker
import app.checkout.events.CheckoutWebController
import app.checkout.events.WebViewHolder
import com.exponea.sdk.view.ContentBlockCarouselView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.datepicker.A_2
import com.google.android.material.datepicker.w_2
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.ImageDownload
import com.dordavel.com.google.android.exoplayer2.Format
import com.dordavel.com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.dordavel.com.google.android.exoplayer2.ui.spherical.SphericalSurfaceView
import com.dordavel.com.google.android.exoplayer2.video.VideoRendererEventListener
import crash.CrashReporter
import eventlogging.AppEventsLogger
import eventlogging.CustomEventsLogger
import eventlogging.EventType
import futures.FutureHolder
import io.channel.libs.youtube.player.PlayerConstants
import io.channel.libs.youtube.player.views.WebViewYouTubePlayer
import io.channel.plugin.android.feature.chat.view.ExpandableTextBannerView
import io.channel.plugin.android.feature.chat.view.ExpandableTextView
import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding
import io.intercom.android.sdk.helpcenter.articles.`ArticleFragment$renderContent$1$2`
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.I1_2
import io.sentry.N_2
import io.sentry.SpotlightIntegration
import io.sentry.SentryEnvelope as h1_2
import io.sentry.j1_2
import io.sentry.z_2
import tracking.EventLogger
import tracking.EventStore
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Semaphore
import java.util.zip.GZIPOutputStream

/**
 * Runnable that performs one of several deferred actions, chosen by [kind],
 * on the two objects it was created with.
 */
class DispatchTask(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    /**
     * Each branch runs on the calling thread. Anything a branch does not catch propagates out of
     * run to whatever thread or executor invoked it.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val holder = first as SurfaceTextureHolder
                val oldSurfaceTexture = holder.surfaceTexture
                val oldSurfaceView = holder.surface
                val surfaceTexture = second as SurfaceTexture
                val surface = Surface(surfaceTexture)
                // The new texture and surface are stored on the holder and handed to every
                // listener before the previous pair is released, so no listener keeps a surface
                // that is released afterwards.
                holder.surfaceTexture = surfaceTexture
                holder.surface = surface

                for (listener in holder.listeners)
                    listener.target.setSurface(surface)

                // Both old values are null on the first swap, so the safe calls skip release then.
                oldSurfaceTexture?.release()
                oldSurfaceView?.release()
            }

            1 -> {
                val applicationId = first as String
                val appEvent = second as AppEvent
                // If either logger is disabled in CrashReporter, nothing is sent. A throw from
                // sendEvents is reported under CustomEventsLogger, anything else thrown here is
                // reported under AppEventsLogger, and no throwable leaves this branch.
                if (!CrashReporter.isDisabled(AppEventsLogger::class.java)) {
                    try {
                        // The single event is sent as a one-element list.
                        val appEvents = listOf(appEvent)
                        if (!CrashReporter.isDisabled(CustomEventsLogger::class.java)) {
                            try {
                                CustomEventsLogger.instance.sendEvents(
                                    EventType.CUSTOM_APP_EVENTS, applicationId, appEvents
                                )
                            } catch (e: Throwable) {
                                CrashReporter.report(CustomEventsLogger::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashReporter.report(AppEventsLogger::class.java, e)
                    }
                }
            }

            2 -> {
                val queriedEvent = first as String
                val buttonText = second as String
                val events = EventStore.events
                // The event is logged with an empty float array, so no numeric values go with it.
                EventLogger.logEvent(queriedEvent, buttonText, FloatArray(0))
            }

            3 -> {
                val holder = first as WebViewHolder
                // The outgoing holder's WebView is destroyed before the active holder is replaced.
                // Passing null as second leaves no active holder.
                holder.webView.destroy()
                CheckoutWebController.activeHolder = second as WebViewHolder?
            }

            4 -> {
                val executor = first as androidx.lifecycle.f_2
                val runnable = second as Runnable
                // A false result from offer becomes an IllegalStateException. Only after a
                // successful offer is a() called.
                if (!executor.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                } else {
                    executor.a()
                }
            }

            5 -> {
                val notifier = first as t_2
                val tableNames = second as Array<String>
                val tracker: p_2 = notifier.b
                // Observers get a copy, so none of them can change the caller's array.
                val tables = tableNames.copyOf(tableNames.size)
                // Iteration holds the map's monitor, so it is serialized against any other code
                // that synchronizes on the same map.
                synchronized(tracker.j) {
                    for ((key, wrapper) in tracker.j) run {
                        // Entries whose key is an r_2 are skipped, and every other wrapper
                        // receives the table names.
                        if (key !is r_2) run {
                            wrapper.b(tables)
                        }
                    }
                }
            }

            6 -> {
                val command = first as Runnable
                val executor = second as H_2
                // The finally block makes executor.a() run even when the command throws. The
                // exception still propagates after that call.
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }

            // jobFinished is called with false for the reschedule flag, so the job is not retried.
            // The parameters may be null.
            7 -> {
                val jobScheduler = JobInfoSchedulerService.a
                (first as JobInfoSchedulerService).jobFinished(
                    second as JobParameters?, false
                )
            }

            // This branch and most of the later ones forward both arguments unchanged to a method
            // of the cast type, so the behaviour lives in those types, not here.
            8 -> ContentBlockCarouselView.a(
                first as List<*>, second as ContentBlockCarouselView
            )

            9 -> {
                val picker = first as w_2
                val textInputLayout = picker.a
                val context = textInputLayout.context

                // The error is built from three localized lines: a fixed invalid-format notice,
                // the expected pattern taken from second, and an example date from A_2.d()
                // formatted with picker.c.
                val invalidDate = context.getString(R.string.picker_invalid_format)
                val message =
                    String.format(context.getString(R.string.picker_invalid_format_use), (second as String).replace(' ', '\u00a0'))

                val range = String.format(
                    context.getString(R.string.picker_invalid_format_example),
                    picker.c.format(Date(A_2.d().timeInMillis)).replace(' ', '\u00a0')
                )
                // Newlines put each of the three parts on its own line of the error text.
                textInputLayout.error = invalidDate + "\n" + message + "\n" + range
                picker.j.getError()
                picker.k.javaClass
                picker.i.a()
            }

            10 -> ComponentRuntime.b(first as com.google.firebase.components.l, second as Provider<*>)
            11 -> ComponentRuntime.d(first as com.google.firebase.components.k_2, second as Provider<*>)
            12 -> {
                // The entry's key is the handler that receives the event, and its value is not
                // used here.
                val entry = first as Map.Entry<*, *>
                (entry.key as EventHandler<Any?>).handle(second as Event<Any?>)
            }

            13 -> {
                val task = first as com.google.firebase.concurrent.a_2
                // The priority and, when set, the StrictMode policy are applied to the current
                // thread before the runnable runs. They remain on the thread after it returns.
                Process.setThreadPriority(task.c)
                if (task.d != null) {
                    StrictMode.setThreadPolicy(task.d)
                }
                (second as Runnable).run()
            }

            14 -> {
                val callable = first as Callable<*>
                val taskSource = (second as FutureHolder).future
                try {
                    // The callable's result is passed to j, and any Exception it throws is passed
                    // to k instead. Errors are not caught and propagate out of run.
                    taskSource.j(callable.call())
                } catch (e: Exception) {
                    taskSource.k(e)
                }
            }

            15 -> {
                val runnable = second as Runnable
                val limitedExecutor = first as com.google.firebase.concurrent.k_2
                val semaphore: Semaphore = limitedExecutor.b
                // Releasing the permit in finally keeps a throwing runnable from holding it. The
                // permit is released before a() is called, and the exception still propagates
                // afterwards.
                try {
                    runnable.run()
                } finally {
                    semaphore.release()
                    limitedExecutor.a()
                }
            }

            16 -> ImageDownload.d(first as ImageDownload, second as TaskCompletionSource<*>)
            17 -> AudioRendererEventListener.EventDispatcher.e(
                first as AudioRendererEventListener.EventDispatcher, second as Format
            )

            18 -> SphericalSurfaceView.a(first as SphericalSurfaceView, second as SurfaceTexture)
            19 -> VideoRendererEventListener.EventDispatcher.g(
                first as VideoRendererEventListener.EventDispatcher, second as Surface
            )

            20 -> VideoRendererEventListener.EventDispatcher.b(
                first as VideoRendererEventListener.EventDispatcher, second as Format
            )

            21 -> (first as ComponentActivity).addObserverForBackInvoker(second as OnBackPressedDispatcher)
            22 -> WebViewYouTubePlayer.f(
                first as WebViewYouTubePlayer, second as PlayerConstants.PlaybackRate
            )

            23 -> ExpandableTextBannerView.b(
                first as ExpandableTextView, second as ExpandableTextBannerView
            )

            24 -> `ArticleFragment$renderContent$1$2`.a(
                first as IntercomFragmentHelpCenterArticleBinding,
                second as `ArticleFragment$renderContent$1$2`
            )

            25 -> OverlayPresenter.f(first as OverlayPresenter, second as View)
            26 -> OverlayPresenter.d(first as OverlayPresenter, second as ViewGroup)
            27 -> {
                val event = second as I1_2
                (first as io.sentry.k_2).f(event)
            }

            28 -> {
                // The shutdown timeout in milliseconds, read from a, is passed to k.
                val drainTimeoutMs = (first as z_2).a.getShutdownTimeoutMillis()
                (second as N_2).k(drainTimeoutMs)
            }

            else -> {
                // Every code below 0 or above 28 lands here.
                val envelope = second as h1_2
                val integration = first as SpotlightIntegration

                try {
                    // Missing options throw inside the outer try, so the error is logged as a
                    // connection failure rather than rethrown.
                    val clientOptions = integration.a
                        ?: throw IllegalArgumentException(
                            "SentryOptions are required to send envelopes."
                        )

                    val spotlightUrl =
                        if (clientOptions.getSpotlightConnectionUrl() != null) integration.a.getSpotlightConnectionUrl()
                        else if (io.sentry.util.f_2.a) "http://${System.getProperty("venn.spotlightHost", "10.0.2.2")}:8969/stream" else "http://localhost:8969/stream"

                    val connection = SpotlightIntegration.A(spotlightUrl)

                    try {
                        // The envelope is serialized through GZIP into the request body. The
                        // nested use blocks close the gzip stream, which writes its trailer,
                        // before the connection stream.
                        connection.outputStream.use { stream ->
                            GZIPOutputStream(stream).use { gzip ->
                                integration.a.getSerializer().b(envelope, gzip)
                            }
                        }
                    } catch (t: Throwable) {
                        // A failure while writing is logged at ERROR and not rethrown.
                        integration.b.c(
                            j1_2.ERROR,
                            "An exception occurred while submitting the envelope to the Sentry server.",
                            t
                        )
                    } finally {
                        // The response code is logged and the connection closed even after a failed write.
                        val responseCode = connection.responseCode
                        integration.b.g(
                            j1_2.DEBUG, "Envelope sent to spotlight: %d", responseCode
                        )
                        SpotlightIntegration.d(connection)
                    }
                } catch (e: Exception) {
                    // This catches failures from building the URL or connection and from reading
                    // the response code in the finally block, and logs them at ERROR.
                    integration.b.c(
                        j1_2.ERROR, "An exception occurred while creating the connection to spotlight.", e
                    )
                }
            }
        }
    }


}
