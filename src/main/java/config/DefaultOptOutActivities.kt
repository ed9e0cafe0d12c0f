/*
 * Holds the fully qualified class names of the SDK's own activities. TrackingConfig and
 * OptOutActivitiesConfig append these names to every opted-out name set they build.
 */
package config

internal object DefaultOptOutActivities {
  @JvmField
  val OPT_OUT_ACTIVITY_NAMES = setOf(
      "com.moengage.pushbase.activities.PushTracker",
      "com.moengage.pushbase.activities.SnoozeTracker",
      "com.moengage.integrationverifier.internal.IntegrationVerificationActivity",
      "com.moengage.pushbase.internal.activity.PermissionActivity",
      "com.moengage.inapp.internal.activity.MoEInAppActivity",
      "com.moengage.sdk.debugger.MoEDebuggerActivity"
      // sdk activities
  )
}
