/*
 * Runs the splash screen's startup work. It requests shipping destinations, signs in with saved
 * credentials when both exist, then gets the info config from the cached file or the server. Both
 * Rx subscriptions go into the repository's disposables, so disposing that container cancels them.
 * The function then suspends collecting info configs, handing each one to saveInfoConfig, until
 * the source completes or the coroutine is cancelled.
 */
package app.startup

import app.login.api.ShopApi
import app.rx.RxUtils
import com.dorravex.android.startup.SplashActivityViewModel
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.defaultJson
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.serialization.json.jsonObject
import timber.log.Timber

internal suspend fun SplashActivityViewModel.startup() {
    val repository = startUpRepository
    Timber.i("Doing start up")
    RxUtils.toObservable((repository.apiHolder.target as ShopApi).getShippingDestinations())
        .subscribe({ repository.onShippingDestinations(it) }, { Timber.e(it) })
        .addTo(repository.disposables)
    val userPreferences = repository.userPreferences
    val email = userPreferences.savedEmail()
    val password = userPreferences.preferences.getString("password", null)
    // Both values must be non-empty, so a saved email with a null password skips sign-in.
    if (!email.isNullOrEmpty() && !password.isNullOrEmpty()) {
        val authService = repository.authService
        // signIn gets the emitter and pushes results into it, and LATEST keeps only the newest
        // unconsumed item.
        val login = Flowable.create<Any>({ emitter -> authService.signIn(email, password, emitter) }, BackpressureStrategy.LATEST)
            .toObservable()
        val loginDisposable = RxUtils.toObservable(login)
            .subscribe({ repository.onLoginResult(it) }, { Timber.e(it) })
        repository.disposables.add(loginDisposable)
    }
    Timber.i("Fetching store config")
    val configRepository = repository.configRepository
    val configCache = configRepository.fileCache
    val files = configCache.context.fileList()
    val infoConfigSource: Observable<InfoConfig>
    // Only the file's presence is checked, so an empty or unreadable file still goes through the
    // cache branch.
    if (files.contains("infoConfig.json")) {
        infoConfigSource = try {
            var cachedJson: String? = null
            try {
                // A read failure leaves cachedJson null, which leads to the fetch below.
                cachedJson = configCache.readInfoConfig()
            } catch (e: Exception) {
                // An unreadable cache falls back to fetching from the server below.
            }
            Timber.i("Loaded info config from cache")
            if (cachedJson != null) {
                // JSON that won't parse, or that isn't an object, throws into the outer catch,
                // which also fetches from the server.
                configRepository.parseInfoConfig(defaultJson.parseToJsonElement(cachedJson).jsonObject)
            } else {
                configRepository.fetchInfoConfig()
            }
        } catch (e: Throwable) {
            Timber.i("Exception occurred while loading info config from cache - fetching from server")
            Timber.e(e)
            configRepository.fetchInfoConfig()
        }
    } else {
        Timber.i("Info config isn't cached - fetching from server")
        // Only this path writes a fetched config to the cache, and fetches in the cached-file
        // branch above do not rewrite the file.
        infoConfigSource = configRepository.fetchInfoConfig().doOnNext { configRepository.cacheInfoConfig(it) }
    }
    // Each config is handed to onInfoConfigLoaded first and then saved, and collectLatest cancels
    // an unfinished save when the next config arrives.
    infoConfigSource
        .doOnNext { configRepository.onInfoConfigLoaded(it) }
        .asFlow()
        .collectLatest { saveInfoConfig(it) }
}
