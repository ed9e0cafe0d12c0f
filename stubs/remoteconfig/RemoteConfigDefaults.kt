// Stand-in for the MoEngage SDK's remote config, under the name the app uses; the SDK isn't served on
// Maven Central. No remote config is fetched, so an instance always has the defaults: the SDK on.
package remoteconfig

class RemoteConfigDefaults private constructor(val isAppEnabled: Boolean) {
    companion object {
        @JvmStatic
        fun create(): RemoteConfigDefaults = RemoteConfigDefaults(true)
    }
}
