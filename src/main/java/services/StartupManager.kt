package services

import android.content.Context
import app.login.api.AccountApiClient
import app.prefs.ShopifySharedPreferences
import com.dorravex.model.api.login.MultipassResponse
import config.VennConfig
import config.VennSharedPreferences
import io.reactivex.disposables.CompositeDisposable
import prefutils.putStringPref
import timber.log.Timber

/**
 * The start-up's repository (app.startup.startup): the platform API client ([apiHolder]), the
 * saved sign-in ([userPreferences], [authService]), the store config ([configRepository]) and the
 * subscriptions that start-up makes ([disposables]), and what is kept of their answers.
 */
class StartupManager(
    context: Context,
    val apiHolder: AccountApiClient,
    vennConfig: VennConfig,
    private val preferences: VennSharedPreferences,
    val userPreferences: ShopifySharedPreferences,
) {
    val disposables = CompositeDisposable()

    val authService = AuthService(apiHolder)

    val configRepository = InfoConfigRepository(apiHolder, vennConfig, InfoConfigFileCache(context.applicationContext ?: context))

    /** Keeps the countries that the store ships to. */
    fun onShippingDestinations(destinations: List<String>) {
        Timber.i("Shipping destinations: %s", destinations)
        preferences.setShippingDestinations(destinations)
    }

    /**
     * Keeps what the saved-credentials sign-in ([AuthService.signIn]) answered: the customer's
     * access token and the email it belongs to.
     */
    fun onLoginResult(result: Any) {
        val response = result as MultipassResponse
        val prefs = userPreferences.preferences
        response.multipassToken?.let { prefs.putStringPref("customerShopifyAccessToken", it) }
        response.email?.let { prefs.putStringPref("username", it) }
        Timber.i("Signed in with the saved credentials")
    }
}
