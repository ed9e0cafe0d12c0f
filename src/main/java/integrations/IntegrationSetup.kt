package integrations

import android.app.Application
import chatsupport.ChatSupport
import engagement.ExponeaKeys
import engagement.IntercomFlags
import timber.log.Timber
import tracking.AdjustTracker
import tracking.AppsFlyerTracker

/**
 * Runs once every integration has been configured at start: records which integrations are on,
 * from the keys that MainApplication stored, and logs them under the "INTEGRATIONS" tag.
 */
object IntegrationSetup {
    /** The integrations that are on, by name, in start order; empty before [initialize]. */
    @JvmStatic
    @Volatile
    var enabled: List<String> = emptyList()
        private set

    @JvmStatic
    fun initialize(application: Application) {
        val on = buildList {
            if (MoEngageKeys.appId.isNotEmpty()) add("MoEngage")
            if (AdjustTracker.appToken.isNotEmpty()) add("Adjust")
            if (KlaviyoKeys.apiKey.isNotEmpty()) add("Klaviyo")
            if (AppsFlyerTracker.devKey.isNotEmpty()) add("AppsFlyer")
            if (FacebookKeys.logger != null) add("Facebook")
            if (OmetriaKeys.apiToken.isNotEmpty()) add("Ometria")
            if (ChatSupport.config != null) add("LiveChat")
            if (IntercomFlags.enabled) add("Intercom")
            if (ExponeaKeys.apiKey.isNotEmpty()) add("Exponea")
        }
        enabled = on
        Timber.tag("INTEGRATIONS").i(
            "%s: %s",
            application.packageName,
            if (on.isEmpty()) "no integrations" else on.joinToString(),
        )
    }
}
