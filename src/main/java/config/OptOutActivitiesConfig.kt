package config

import android.app.Activity
import kotlinx.serialization.Serializable
import serializers.ClassSetSerializer

/**
 * Configuration class for opted out activities.
 *
 * <p>Besides the given classes, the sdk's own activities listed in
 * [DefaultOptOutActivities] are always opted out.</p>
 */

@Serializable(with = ClassSetSerializer::class)
internal class OptOutActivitiesConfig(
    /**
     * List containing [Class] objects to be opted out
     */
    val optOutActivities: Set<Class<Activity>>?) {

  /**
   * Built once at construction: the given classes first, then the default names. LinkedHashSet
   * keeps that order and drops repeats, and a null set leaves only the defaults.
   */
  val activityNames = LinkedHashSet<String>().apply {
    optOutActivities?.forEach { optOutActivity ->
      add(optOutActivity.name)
    }
    addAll(DefaultOptOutActivities.OPT_OUT_ACTIVITY_NAMES)
  }

  override fun toString(): String {
    return "(optOutActivities=$optOutActivities, activityNames=$activityNames)"
  }

  internal companion object
}
