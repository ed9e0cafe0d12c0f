/*
 * Holds whether screen-name tracking filters by package, along with the set of allowed packages.
 * Conversion is handled by ScreenNameTrackingConfigSerializer.
 */
package config

import kotlinx.serialization.Serializable

@Serializable(with = ScreenNameTrackingConfigSerializer::class)
class ScreenNameTrackingConfig(val isPackageFilteringEnabled: Boolean,
                               /**
                                * List of package names
                                */
                               val whitelistedPackages: Set<String>) {
  /**
   * When only the package set is given, filtering defaults to false.
   */
  constructor(whitelistedPackages: Set<String>) : this(false, whitelistedPackages)

  override fun toString(): String {
    // Packages are joined with the default ", " separator, for example "a, b".
    return "(isPackageFilteringEnabled=$isPackageFilteringEnabled, whitelistedPackages=${whitelistedPackages.joinToString()})"
  }

  internal companion object
}
