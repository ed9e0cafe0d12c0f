package config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Whether the SDK's stored data is encrypted.
 */
@Serializable(with = StorageEncryptionConfigSerializer::class)
class StorageEncryptionConfig(val isEncryptionEnabled: Boolean) {

  override fun toString(): String {
    return "(isEncryptionEnabled=$isEncryptionEnabled)"
  }

  internal companion object {
    /**
     * Builds the config from decoded values; bit 0 of [seen] must be set.
     */
    @OptIn(InternalSerializationApi::class)
    operator fun invoke(seen: Int, isEncryptionEnabled: Boolean): StorageEncryptionConfig {
      if ((seen and 0b1) != 0b1) {
        throwMissingFieldException(seen, 0b1, StorageEncryptionConfigSerializer.descriptor)
      }
      return StorageEncryptionConfig(isEncryptionEnabled)
    }
  }
}
