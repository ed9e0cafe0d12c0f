// Stand-in for the analytics SDK's tracking scheduler (the SDK isn't served on Maven Central): its executor
// (one daemon thread) and its periodic task, which counts its runs.
package tracking

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicLong

object TrackingScheduler {
    @JvmField
    val runs = AtomicLong()

    @JvmField
    val executor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor { Thread(it, "tracking").apply { isDaemon = true } }

    @JvmField
    val task = Runnable { runs.incrementAndGet() }
}
