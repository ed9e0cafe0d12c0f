/*
 * Drives the splash screen. Its state flow carries the start route, an error, a stores-error flag
 * and a locale, alongside a loading flag and the config's system info. Config observation starts
 * when the view model is constructed, on the IO dispatcher. startApp and triggerAppStartup each
 * launch a startup coroutine on IO that receives this view model and works through its internal
 * members and flows. resolveStartRoute maps a launch scheme and host to a deep link.
 */
package com.dorravex.android.startup

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsRepository
import config.VennConfig
import config.VennSharedPreferences
import services.StartupManager
import lazy.ViewModelLazyDelegate
import app.login.api.AccountApiClient
import app.navigation.DeepLinkData
import app.navigation.DeepLink
import blogs.CheckoutRepository
import clonestore.CloneStoreDetectAndSwitchService
import currency.CurrencyHandler
import app.startup.observeConfig
import bootstrap.SplashState
import bootstrap.StartAppCoroutine
import bootstrap.TriggerAppStartupCoroutine
import android.net.Uri
import com.dorravex.model.config.SystemInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SplashActivityViewModel(
    private val applicationContext: Context,
    internal val startUpRepository: StartupManager,
    internal val vennConfig: VennConfig,
    internal val accountApiClient: AccountApiClient,
    internal val cloneStoreDetectAndSwitchService: CloneStoreDetectAndSwitchService,
    internal val vennSharedPreferences: VennSharedPreferences,
    private val cachedDataClearer: ViewModelLazyDelegate,
    val analyticsRepository: AnalyticsRepository,
    private val blogsRepository: CheckoutRepository,
    internal val currencyHandler: CurrencyHandler,
) :
    ViewModel() {

    internal val mutableState = MutableStateFlow(
        SplashState(
            startRoute = null,
            error = null,
            vennStoresError = false,
            locale = null
        )
    )
    val state: StateFlow<SplashState> = mutableState.asStateFlow()

    val isLoading = MutableStateFlow(true)

    /** The loaded config's lockout settings, null until a config is loaded. */
    val systemInfo = MutableStateFlow<SystemInfo?>(null)

    /**
     * Observation starts as soon as the view model exists, before startApp or triggerAppStartup is
     * called.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            observeConfig()
        }
    }

    fun startApp() {
        viewModelScope.launch(Dispatchers.IO) {
            StartAppCoroutine(this@SplashActivityViewModel)
        }
    }

    /** Resolves the launch link's start route, then starts the app (see TriggerAppStartupCoroutine). */
    fun triggerAppStartup(launchParam: String?, path: Uri?, storeUrl: String, appScheme: String) {
        viewModelScope.launch(Dispatchers.IO) {
            TriggerAppStartupCoroutine(this@SplashActivityViewModel, launchParam, path, storeUrl, appScheme)
        }
    }

    /**
     * If a post is found for the scheme and host, the result is a Blog deep link carrying the post
     * id, or an empty value when the post has no id. Otherwise the result is a Main deep link with
     * an empty value.
     */
    suspend fun resolveStartRoute(scheme: String, host: String): DeepLinkData {
        return blogsRepository.findPost(scheme, host)?.let {
            DeepLinkData(deepLink = DeepLink.Blog, value = it.id ?: "")
        } ?: DeepLinkData(deepLink = DeepLink.Main, value = "")
    }
}
