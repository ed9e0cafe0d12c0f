package analytics

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import integrations.AnalyticsHolder
import tracking.AppsFlyerTracker

/**
 * What the app's analytics events are sent with: the application [context] that the trackers
 * take, and the customer's [locale] once known.
 */
class AnalyticsRepository(val context: Context) {
    @Volatile
    var locale: String? = null
        private set

    /** The locale that events are tagged with from now on. */
    fun setLocale(locale: String) {
        this.locale = locale
    }

    /** A customer logged in: "login" to Firebase Analytics and, when its key is set, AppsFlyer. */
    fun trackLoginEvent() = track("login")

    /** A customer signed up: "sign_up" to Firebase Analytics and, when its key is set, AppsFlyer. */
    fun trackSignUp() = track("sign_up")

    private fun track(event: String) {
        val params = locale?.let { Bundle().apply { putString("locale", it) } }
        AnalyticsHolder.firebaseAnalytics?.logEvent(event, params)
        if (AppsFlyerTracker.devKey.isNotEmpty()) {
            AppsFlyerLib.getInstance().logEvent(context, event, locale?.let { mapOf("locale" to it) } ?: HashMap())
        }
    }

    /** The stored customer's preferences, which the events about a customer read. */
    val customerStore: config.VennSharedPreferences
        get() = ((context.applicationContext as com.dorravex.android.application.MainApplication).component() as app.di.generated.AppComponent)
            .settingsStore.get() as config.VennSharedPreferences
}
