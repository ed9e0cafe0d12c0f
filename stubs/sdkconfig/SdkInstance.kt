// Stand-in for the MoEngage SDK's instance (the SDK can't be had): the app id it runs for and d its
// logger (the stand-in Oa.g_2).
package sdkconfig

class SdkInstance(@JvmField val appId: String) {
    @JvmField
    val d = Oa.g_2("MoEngage_$appId")
}
