/*
 * Handles a click in the GDPR consent dialog, with the constructor's type alone deciding the
 * outcome, whatever button index arrives as which. Type 0 stores full consent and enables
 * analytics. Any other type stores only the first consent flag and disables analytics. Both paths
 * mark the user as being in a GDPR country, give consent data to AppsFlyer and dismiss the dialog.
 */
package app.startup

import android.content.DialogInterface
import config.VennConfig
import app.prefs.PreferenceStore
import app.ui.util2.AppUtils
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.shared.GdprConsent

class GdprConsentClickListener(@JvmField val activity: MainActivity, @JvmField val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val mainActivity = activity
        when (type) {
            // Consent to everything.
            0 -> {
                val prefStore = mainActivity.viewModel.preferences as PreferenceStore
                // All four consent flags are true.
                val gdprConsent = GdprConsent(true, true, true, true)
                prefStore.setGdprConsent(gdprConsent)
                // Both branches write this flag as true, so choosing either option records the
                // user as inside a GDPR country.
                AppUtils.putBooleanPref((mainActivity.viewModel.preferences as PreferenceStore).preferences, "userInGdprCountry", true)

                // In this branch AppsFlyer gets consent and is started only when the info config
                // carries an AppsFlyer config; otherwise it is left untouched.
                if ((mainActivity.viewModel.configProvider as VennConfig).infoConfig.appsFlyerConfig != null) {
                    val consentData = AppsFlyerConsent.forGDPRUser(true, true)
                    AppsFlyerLib.getInstance().setConsentData(consentData)
                    AppsFlyerLib.getInstance().start(mainActivity)
                }
                // Firebase collection is enabled whether or not AppsFlyer was configured.
                FirebaseAnalytics.getInstance(mainActivity).setAnalyticsCollectionEnabled(true)

                dialog.dismiss()
            }
            // Consent only to what is required.
            else -> {
                val prefStore = mainActivity.viewModel.preferences as PreferenceStore
                // Only the first flag is true, and the other three are refused.
                val gdprConsent = GdprConsent(true, false, false, false)
                prefStore.setGdprConsent(gdprConsent)
                AppUtils.putBooleanPref((mainActivity.viewModel.preferences as PreferenceStore).preferences, "userInGdprCountry", true)

                // Unlike the full-consent branch, AppsFlyer is started here without checking for
                // an AppsFlyer config, with both consent values set to false.
                val consentData = AppsFlyerConsent.forGDPRUser(false, false)
                AppsFlyerLib.getInstance().setConsentData(consentData)
                AppsFlyerLib.getInstance().start(mainActivity)
                FirebaseAnalytics.getInstance(mainActivity).setAnalyticsCollectionEnabled(false)

                dialog.dismiss()
            }
        }
    }

}
