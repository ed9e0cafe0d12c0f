package config

import kotlinx.serialization.Serializable

/**
 * The SDK's logging: the most detailed [level] written, and whether logs are written in release builds.
 */
@Serializable(with = LogConfigSerializer::class)
class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean) {

  override fun toString(): String {
    return "(level=$level, isEnabledForReleaseBuild=$isEnabledForReleaseBuild)"
  }

  internal companion object {
    /**
     * Builds the config from decoded values. [seen] holds a bit per element read: an absent level
     * is 3, an absent release-build flag is false.
     */
    operator fun invoke(seen: Int, level: Int, isEnabledForReleaseBuild: Boolean): LogConfig {
      return LogConfig(if ((seen and 0b1) != 0) level else 3,
          if ((seen and 0b10) != 0) isEnabledForReleaseBuild else false)
    }
  }
}
