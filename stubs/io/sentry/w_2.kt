// Stand-in for the thread factories of Sentry's session replay (sentry-android-replay isn't served): each makes
// daemon threads named by the replay task its [kind] picks (4: the replay's own executor).
package io.sentry

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class w_2(@JvmField val kind: Int) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "SentryReplay-$kind-${count.incrementAndGet()}").apply { isDaemon = true }
}
