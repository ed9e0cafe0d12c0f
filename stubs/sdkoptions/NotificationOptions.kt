// Stand-in for the MoEngage SDK's notification config, under the name the app uses; the SDK isn't
// served on Maven Central. The drawable ids of the small and large notification icons.
package sdkoptions

class NotificationOptions(val smallIcon: Int, val largeIcon: Int)
