// Stand-in for the MoEngage SDK's state checks (the SDK isn't served on Maven Central): whether an
// instance is enabled, whether it may store and send, whether its user is registered, and the log
// of a bundle's entries.
package util

import android.content.Context
import android.os.Bundle
import sdk.AnalyticsClient
import sdklog.SdkLogger

fun isSdkInstanceEnabled(sdkInstance: AnalyticsClient, context: Context): Boolean = sdkInstance.config.isAppEnabled

fun isStorageAndNetworkCallEnabled(sdkInstance: AnalyticsClient): Boolean =
    sdkInstance.config.isAppEnabled && sdkInstance.config.isStorageAndNetworkEnabled

fun handleUserRegistrationState(sdkInstance: AnalyticsClient, context: Context): Boolean =
    !sdkInstance.config.isUserUnregistered

fun logBundle(logger: SdkLogger, tag: String, bundle: Bundle?) {
    if (bundle == null) return
    for (key in bundle.keySet()) {
        @Suppress("DEPRECATION")
        logger.log { "$tag $key : ${bundle.get(key)}" }
    }
}
