package config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Whether the SDK itself registers the device with Firebase Cloud Messaging for a push token.
 */
@Serializable(with = FcmConfigSerializer::class)
class FcmConfig(val isRegistrationEnabled: Boolean) {

  override fun toString(): String {
    return "(isRegistrationEnabled=$isRegistrationEnabled)"
  }

  internal companion object {
    /**
     * Builds the config from decoded values; bit 0 of [seen] must be set.
     */
    @OptIn(InternalSerializationApi::class)
    operator fun invoke(seen: Int, isRegistrationEnabled: Boolean): FcmConfig {
      if ((seen and 0b1) != 0b1) {
        throwMissingFieldException(seen, 0b1, FcmConfigSerializer.descriptor)
      }
      return FcmConfig(isRegistrationEnabled)
    }
  }
}
