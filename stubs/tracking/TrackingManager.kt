// Stand-in for the analytics SDK's tracking manager (the SDK isn't served on Maven Central): the flag that
// lets it be enabled once, and whether its tracking was started.
package tracking

import java.util.concurrent.atomic.AtomicBoolean

object TrackingManager {
    @JvmField
    val enabled = AtomicBoolean(false)

    @Volatile
    var started: Boolean = false
        private set

    @JvmStatic
    fun start() {
        started = true
    }
}
