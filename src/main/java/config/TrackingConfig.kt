/*
 * Holds the device-attribute tracking flag, the opted-out activity classes and the screen-name
 * settings. It builds optedOutActivityNames from the classes at construction.
 */
package config

import kotlinx.serialization.Serializable
import serializers.ClassSetSerializer

@Serializable(with = ClassSetSerializer::class)
class TrackingConfig(val isDeviceAttributeTrackingEnabled: Boolean,
                     /**
                      * Class set containing the list of activities to be opted out.
                      */
                     val optOutActivityClasses: Set<Class<*>>?,
                     val screenNameTrackingConfig: ScreenNameTrackingConfig) {
  /**
   * Filled once in init. The given class names come first and the defaults follow, kept in
   * insertion order with duplicates dropped.
   */
  val optedOutActivityNames = LinkedHashSet<String>()

  init {
    // A null class set adds nothing, which leaves only the default names.
    optOutActivityClasses?.forEach { optOutActivity ->
      optedOutActivityNames.add(optOutActivity.name)
    }
    optedOutActivityNames.addAll(DefaultOptOutActivities.OPT_OUT_ACTIVITY_NAMES)
  }

  override fun toString(): String {
    // isCarrierTrackingEnabled=true is fixed text with no backing field.
    return "(isCarrierTrackingEnabled=true, " + "isDeviceAttributeTrackingEnabled=" +
        "$isDeviceAttributeTrackingEnabled, optedOutActivityNames=$optedOutActivityNames," +
        "screenNameTrackingConfig=$screenNameTrackingConfig)"
  }

  internal companion object
}
