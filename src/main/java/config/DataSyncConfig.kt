package config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * When tracked data is sent: periodically while the app is open, every [periodicSyncInterval]
 * seconds, and in the background.
 */
@Serializable(with = DataSyncConfigSerializer::class)
class DataSyncConfig(val isPeriodicSyncEnabled: Boolean,
                     val periodicSyncInterval: Long,
                     val isBackgroundSyncEnabled: Boolean) {

  override fun toString(): String {
    return "(isPeriodicSyncEnabled=$isPeriodicSyncEnabled, periodicSyncInterval=$periodicSyncInterval, " +
        "isBackgroundSyncEnabled=$isBackgroundSyncEnabled)"
  }

  internal companion object {
    /**
     * Builds the config from decoded values; takes the interval first. [seen] holds a bit per
     * element read, in element order (periodic flag, interval, background flag), and all three
     * must be present.
     */
    @OptIn(InternalSerializationApi::class)
    operator fun invoke(seen: Int, periodicSyncInterval: Long, isPeriodicSyncEnabled: Boolean,
                        isBackgroundSyncEnabled: Boolean): DataSyncConfig {
      if ((seen and 0b111) != 0b111) {
        throwMissingFieldException(seen, 0b111, DataSyncConfigSerializer.descriptor)
      }
      return DataSyncConfig(isPeriodicSyncEnabled, periodicSyncInterval, isBackgroundSyncEnabled)
    }
  }
}
