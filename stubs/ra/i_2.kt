// Stand-in, under its minified name, for the MoEngage push SDK's per-instance configuration cache
// (the SDK isn't served on Maven Central): c gives an instance's cache, made on first use. Its c holds
// the push settings, whose a says whether a payload that arrives off the main thread is handled on
// that thread rather than queued as a job (off unless the app turns it on).
package ra

import java.util.concurrent.ConcurrentHashMap

object i_2 {
    private val caches = ConcurrentHashMap<String, Cache>()

    @JvmStatic
    fun c(sdkInstance: Pa.x_2): Cache = caches.getOrPut(sdkInstance.instanceMeta.instanceId) { Cache() }

    class Cache {
        @JvmField
        val c = PushSettings()
    }

    class PushSettings {
        @JvmField
        @Volatile
        var a: Boolean = false
    }
}
