package config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Whether users are registered with the server before their data is tracked.
 */
@Serializable(with = UserRegistrationConfigSerializer::class)
class UserRegistrationConfig(val isRegistrationEnabled: Boolean) {

  override fun toString(): String {
    return "(isRegistrationEnabled=$isRegistrationEnabled)"
  }

  internal companion object {
    /**
     * Builds the config from decoded values; bit 0 of [seen] must be set.
     */
    @OptIn(InternalSerializationApi::class)
    operator fun invoke(seen: Int, isRegistrationEnabled: Boolean): UserRegistrationConfig {
      if ((seen and 0b1) != 0b1) {
        throwMissingFieldException(seen, 0b1, UserRegistrationConfigSerializer.descriptor)
      }
      return UserRegistrationConfig(isRegistrationEnabled)
    }
  }
}
