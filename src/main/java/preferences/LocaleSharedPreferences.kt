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

    /** The shopper's chosen country (upper-case ISO code), or null while none was chosen. */
    fun setCountryCode(code: String?) = preferences.edit().putString(KEY_COUNTRY, code).apply()

    /** The chosen country, else the default one found for the shopper's market. */
    fun getCountryCode(): String? =
        preferences.getString(KEY_COUNTRY, null) ?: preferences.getString(KEY_DEFAULT_COUNTRY, null)

    /** [setCountryCode] under the second name that some callers use. */
    fun setCountry(code: String?) = setCountryCode(code)

    /** The store (market) chosen, which the platform calls are made for instead of the app's own. */
    fun setStoreKey(storeKey: String?) = preferences.edit().putString(KEY_STORE_KEY, storeKey).apply()

    /** The country to fall back on while the shopper has chosen none. */
    fun setDefaultCountry(code: String) = preferences.edit().putString(KEY_DEFAULT_COUNTRY, code).apply()

    companion object {
        const val KEY_LOCALE = "languageSelected"
        const val KEY_COUNTRY = "countryCode"
        const val KEY_DEFAULT_COUNTRY = "defaultCountry"
        const val KEY_STORE_KEY = "storeKeyOverride"
    }
}
