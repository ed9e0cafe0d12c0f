// Adapter: Sentry's ANR watchdog (io.sentry.android.core.ANRWatchDog of sentry-android-core, package-private)
// under its minified name, around the watchdog thread: its private fields by reflection. h is the moment the
// UI thread last answered (uptime milliseconds), kept as the watchdog's responsive deadline, its timeout after
// it; i is whether the current freeze was reported.
package io.sentry.android.core

import android.os.SystemClock
import io.sentry.time.Deadline
import io.sentry.time.MonotonicTicker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class a_2(@JvmField val watchDog: Thread) {
    private fun field(name: String) = watchDog.javaClass.getDeclaredField(name).apply { isAccessible = true }

    var h: Long
        get() {
            val deadline = field("uiResponsiveUntil").get(watchDog) as Deadline
            val timeout = field("timeoutIntervalMillis").getLong(watchDog)
            return SystemClock.uptimeMillis() - (timeout - deadline.remaining(TimeUnit.MILLISECONDS))
        }
        set(value) {
            val timeout = field("timeoutIntervalMillis").getLong(watchDog)
            val ticker = MonotonicTicker { SystemClock.uptimeMillis() * 1_000_000 }
            val left = timeout - (SystemClock.uptimeMillis() - value)
            field("uiResponsiveUntil").set(watchDog, Deadline.after(ticker, left, TimeUnit.MILLISECONDS))
        }

    val i: AtomicBoolean get() = field("reported").get(watchDog) as AtomicBoolean
}
