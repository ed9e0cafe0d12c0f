// Adapter, under its minified name, for Sentry's app-start metrics
// (io.sentry.android.core.performance.AppStartMetrics of sentry-android-core): each member hands on
// to the real class.
package io.sentry.android.core.performance

import android.app.Application

class e_2 private constructor(private val metrics: AppStartMetrics) {
    /** The Application.onCreate time span. */
    val e: Span get() = Span(metrics.applicationOnCreateTimeSpan)

    /** Registers the activity callbacks that time the rest of the start. */
    fun f(application: Application) = metrics.registerLifecycleCallbacks(application)

    class Span(private val span: TimeSpan) {
        /** The start uptime in ms, 0 while unset. */
        val c: Long get() = span.startUptimeMs

        fun d(uptimeMs: Long) = span.setStartedAt(uptimeMs)
    }

    companion object {
        @JvmStatic
        fun b(): e_2 = e_2(AppStartMetrics.getInstance())

        /** Ends the Application.onCreate span. */
        @JvmStatic
        fun c(application: Application) = AppStartMetrics.onApplicationPostCreate(application)
    }
}
