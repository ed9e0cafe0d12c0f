// Stand-in for the MoEngage SDK's core repository (the SDK can't be had): batching operations over the
// instance's local store.
package provider

import app.database.DatabaseAdapter
import app.shared.KeyValueStore
import app.storage.StorageBundle
import entities.BatchEntity
import entities.DataPointEntity

class CoreRepository(val localRepository: CoreLocalRepository) {
    /** The number of data points removed. */
    fun deleteDataPoints(dataPoints: List<DataPointEntity>): Long = localRepository.deleteDataPoints(dataPoints)

    fun storeBatchNumber(batchNumber: Long) {
        localRepository.preferenceStore.preferences.putLong("events_batch_number", batchNumber)
    }

    /** The id the batch is stored under. */
    fun writeBatch(batch: BatchEntity): Long = localRepository.writeBatch(batch)

    /** The instance's stores as one bundle, made on first use; writers to it hold its lock. */
    val keyValueStore: SharedStorage by lazy {
        SharedStorage(
            StorageBundle(
                localRepository.preferenceStore.preferences,
                DatabaseAdapter(localRepository.context, localRepository.sdkInstance),
                object : KeyValueStore {},
            ),
        )
    }
}

/** A store that concurrent writers share: each writes [storage] while holding [lock]. */
class SharedStorage(val storage: Any) {
    val lock = Any()
}
