// Stand-in for the MoEngage SDK's instance metadata, under the name the app uses; the SDK isn't
// served on Maven Central. The instance's id (the plain app id) and whether it runs in debug.
package sdkinstance

class InstanceMeta(val instanceId: String, val isDebug: Boolean) {
    /** The app id the instance runs for: its [instanceId]. */
    val appId: String
        get() = instanceId
}
