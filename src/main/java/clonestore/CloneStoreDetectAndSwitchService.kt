package clonestore

import android.net.Uri
import app.currency.api.CurrencyEndpoint
import app.di.generated.AccountDetailsActions
import app.login.api.AccountApiClient
import config.VennSharedPreferences
import constants.AppConstants
import io.sentry.internal.debugmeta.c_2
import preferences.LocaleSharedPreferences

/**
 * Clone stores: a launch link may name one of the store's clone stores in its [STORE_PARAMETER]
 * query parameter; the app then switches to it by keeping it as the selected clone store.
 * The DI component makes it empty and sets its fields (it also goes by SplashDependencies there).
 */
class CloneStoreDetectAndSwitchService() {
    lateinit var constants: c_2
    lateinit var appConstants: AppConstants
    lateinit var localeUtil: AccountDetailsActions
    lateinit var vennEndpoint: AccountApiClient
    lateinit var localeSharedPreferences: LocaleSharedPreferences
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var currencyEndpoint: CurrencyEndpoint

    constructor(preferences: VennSharedPreferences) : this() {
        vennSharedPreferences = preferences
    }

    /**
     * Switches to the clone store that [link] names and returns its id, or returns null and keeps
     * the selection when the link names none (or is not hierarchical, like "mailto:").
     */
    fun detectAndSwitch(link: Uri?): String? {
        if (link == null || !link.isHierarchical) return null
        val storeId = link.getQueryParameter(STORE_PARAMETER)?.takeIf { it.isNotBlank() } ?: return null
        vennSharedPreferences.setSelectedCloneStore(storeId)
        return storeId
    }

    companion object {
        const val STORE_PARAMETER = "cloneStore"
    }
}
