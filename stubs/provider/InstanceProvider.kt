// Stand-in for the MoEngage SDK's per-instance provider (the SDK can't be had): one core repository and
// one cache per SDK instance, made on first use.
package provider

import android.content.Context
import sdk.AnalyticsClient

object InstanceProvider {
    private val repositories = HashMap<String, CoreRepository>()
    private val caches = HashMap<String, InstanceCache>()

    @JvmStatic
    fun getRepository(sdkInstance: AnalyticsClient, context: Context): CoreRepository =
        synchronized(repositories) {
            repositories.getOrPut(sdkInstance.instanceMeta.instanceId) {
                CoreRepository(CoreLocalRepository(context.applicationContext, sdkInstance))
            }
        }

    @JvmStatic
    fun getInstanceCache(sdkInstance: AnalyticsClient): InstanceCache =
        synchronized(caches) {
            caches.getOrPut(sdkInstance.instanceMeta.instanceId) { InstanceCache() }
        }

    /** Drops the instance's repository, so the next [getRepository] opens its storage afresh. */
    @JvmStatic
    fun removeRepository(sdkInstance: AnalyticsClient) {
        synchronized(repositories) {
            repositories.remove(sdkInstance.instanceMeta.instanceId)
        }
    }
}

/** What the SDK instance keeps in memory: the partner integrations registered with it. */
class InstanceCache {
    val integrations = ArrayList<Any>()
}
