// Stand-in for the analytics SDK's settings (the SDK isn't served on Maven Central): whether its automatic
// tracking is on; off until the app turns it on, as with an empty SDK key.
package sdk

object SdkConfig {
    @Volatile
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
