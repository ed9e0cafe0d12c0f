// Stand-in for the MoEngage SDK's instance manager, under the name the app uses; the SDK isn't served
// on Maven Central. It keeps the SDK instances by id, at most five, like the SDK.
package instances

import sdk.AnalyticsClient

object InstanceRegistry {
    private const val MAX_INSTANCES = 5
    private val instances = LinkedHashMap<String, AnalyticsClient>()

    /** Adds [instance], replacing one of the same id; false when five others are there already. */
    @JvmStatic
    fun register(instance: AnalyticsClient): Boolean = synchronized(instances) {
        val id = instance.instanceMeta.instanceId
        if (!instances.containsKey(id) && instances.size >= MAX_INSTANCES) return false
        instances[id] = instance
        true
    }

    /** The default instance: the first one registered (the app's own), or null before start. */
    @JvmStatic
    val instance: AnalyticsClient? get() = synchronized(instances) { instances.values.firstOrNull() }

    /** The instances by id, as they are now. */
    @JvmStatic
    val b: Map<String, AnalyticsClient>
        get() = synchronized(instances) { LinkedHashMap(instances) }

    /** The instance of [appId], null when none is registered. */
    @JvmStatic
    fun b(appId: String): AnalyticsClient? = synchronized(instances) { instances[appId] }

    /** [instance] under its minified name. */
    @JvmStatic
    val c: AnalyticsClient? get() = instance
}
