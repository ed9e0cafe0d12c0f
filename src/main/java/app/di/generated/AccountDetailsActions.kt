package app.di.generated

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences.LocaleSharedPreferences

/**
 * The app's locale: the customer's chosen language tag from [localePreferences], else the device's
 * own. Number and currency formats and upper-casing of labels follow [locale].
 */
class AccountDetailsActions(private val localePreferences: LocaleSharedPreferences) {
    val locale: Locale
        get() = localePreferences.locale?.takeIf { it.isNotBlank() }?.let(Locale::forLanguageTag) ?: Locale.getDefault()

    /** [locale], as the account details labels ask for it. */
    fun locale(): Locale = locale

    /**
     * Stores [languageTag] as the chosen locale (null goes back to the device's own) and returns
     * the locale now in force. The preferences are written off the main thread.
     */
    suspend fun execute(languageTag: String?): Locale {
        withContext(Dispatchers.IO) { localePreferences.locale = languageTag }
        return locale
    }
}
