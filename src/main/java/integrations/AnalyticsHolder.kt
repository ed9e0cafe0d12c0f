package integrations

import com.google.firebase.analytics.FirebaseAnalytics

/** The app's Firebase Analytics instance, set by MainApplication at start. */
object AnalyticsHolder {
    @JvmStatic
    @Volatile
    var firebaseAnalytics: FirebaseAnalytics? = null
}
