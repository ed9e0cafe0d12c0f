// Stand-in for the MoEngage SDK's local repository (the SDK can't be had): the instance's preferences,
// and its data points and batches held in memory in place of the SDK's database.
package provider

import android.content.Context
import batch.SdkIdentifiers
import entities.BatchEntity
import entities.DataPointEntity
import media.DevicePreferences
import repository.LocalRepository
import sdk.AnalyticsClient
import store.PreferenceStore

class CoreLocalRepository(override val context: Context, override val sdkInstance: AnalyticsClient) : LocalRepository {
    val preferenceStore = PreferenceStore(context, sdkInstance.instanceMeta.instanceId)
    private val dataPoints = ArrayList<DataPointEntity>()
    private val batches = ArrayList<BatchEntity>()

    fun getDevicePreferences(): DevicePreferences =
        DevicePreferences(preferenceStore.preferences.getBoolean("data_tracking_opt_out", false))

    fun isDeviceRegistered(): Boolean = preferenceStore.preferences.getBoolean("is_device_registered", false)

    fun getIdentifiers(): SdkIdentifiers =
        SdkIdentifiers(
            preferenceStore.preferences.getString("user_attribute_unique_id"),
            preferenceStore.preferences.getString("segment_anonymous_id"),
        )

    /** Up to 100 of the oldest stored data points. */
    fun getDataPoints(): List<DataPointEntity> = synchronized(dataPoints) {
        dataPoints.sortedBy { it.time }.take(100)
    }

    fun getSyncedAppVersion(): Int = preferenceStore.preferences.getInt("core_module_synced_app_version", 0)

    fun deleteDataPoints(points: List<DataPointEntity>): Long = synchronized(dataPoints) {
        val before = dataPoints.size
        dataPoints.removeAll(points.toSet())
        (before - dataPoints.size).toLong()
    }

    fun writeBatch(batch: BatchEntity): Long = synchronized(batches) {
        val id = (batches.maxOfOrNull { it.id } ?: 0L) + 1
        batches.add(batch.copy(id = id))
        id
    }
}
