package preferences

import android.content.SharedPreferences

/**
 * The customer's chosen language and store locale, kept in the app's [preferences] file beside the
 * other settings.
 */
class LocaleSharedPreferences(val preferences: SharedPreferences) {
    /** The chosen locale tag (for example "en-GB"), or null to follow the store's default. */
    var locale: String?
        get() = preferences.getString(KEY_LOCALE, null)
        set(value) = preferences.edit().putString(KEY_LOCALE, value).apply()

    companion object {
        const val KEY_LOCALE = "locale"
    }
}
