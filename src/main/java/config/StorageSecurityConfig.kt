/*
 * Wraps a StorageEncryptionConfig. The internal constructor limits creation to this module, and
 * StorageSecurityConfigSerializer handles conversion.
 */
package config

import kotlinx.serialization.Serializable

@Serializable(with = StorageSecurityConfigSerializer::class)
class StorageSecurityConfig internal constructor(internal val storageEncryptionConfig: StorageEncryptionConfig) {
  override fun toString(): String {
    return "(storageEncryptionConfig=$storageEncryptionConfig)"
  }

  internal companion object
}
