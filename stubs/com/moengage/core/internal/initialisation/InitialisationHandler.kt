// Stand-in for the MoEngage SDK's InitialisationHandler, which Maven Central doesn't serve; the app
// holds its lock and runs each instance's initialisation job.
package com.moengage.core.internal.initialisation

class InitialisationHandler {
    @JvmField
    val lock = Any()

    /** The ids of the instances whose initialisation job has run. */
    val initialised: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    /** The instance's initialisation job: there is no remote config or server to reach here. */
    fun initialise(sdkInstance: sdk.AnalyticsClient, context: android.content.Context) {
        contexts.ContextHolder.context = context.applicationContext ?: context
        initialised.add(sdkInstance.instanceMeta.instanceId)
    }
}
