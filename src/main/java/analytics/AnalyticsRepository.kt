package analytics

import android.content.Context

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
}
