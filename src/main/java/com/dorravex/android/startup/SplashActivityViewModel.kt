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
import routing.DeepLinkType
import blogs.CheckoutRepository
import clonestore.CloneStoreDetectAndSwitchService
import currency.CurrencyHandler
import app.startup.ObserveConfigCoroutine
import bootstrap.SplashState
import bootstrap.StartAppCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SplashActivityViewModel(
    private val applicationContext: Context,
    private val startup: StartupManager,
    private val vennConfig: VennConfig,
    private val vennEndpoint: AccountApiClient,
    private val cloneStoreDetectAndSwitchService: CloneStoreDetectAndSwitchService,
    private val vennSharedPreferences: VennSharedPreferences,
    private val cachedDataClearer: ViewModelLazyDelegate,
    private val analyticsRepository: AnalyticsRepository,
    private val blogsRepository: CheckoutRepository,
    private val currencyHandler: CurrencyHandler,
) :
    ViewModel() {

    private val mutableState = MutableStateFlow(
        SplashState(
            startRoute = null,
            error = null,
            vennStoresError = false,
            locale = null
        )
    )
    val state: StateFlow<SplashState> = mutableState.asStateFlow()

    /**
     * Starts true and is public and mutable, so callers can read and set it directly.
     */
    val isLoading = MutableStateFlow(true)

    init {
        // Config observation starts as soon as the view model is created and runs until
        // viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            ObserveConfigCoroutine(this@SplashActivityViewModel)
        }
    }

    fun startApp() {
        // Each call launches a separate coroutine, so repeated calls run StartAppCoroutine
        // concurrently.
        viewModelScope.launch(Dispatchers.IO) {
            StartAppCoroutine(this@SplashActivityViewModel)
        }
    }

    /**
     * If a blog post matches scheme and host, returns a Blog link with its id, or "" when the id
     * is null. Otherwise it returns Main with an empty id.
     */
    suspend fun resolveStartRoute(scheme: String, host: String): DeepLinkData {
        return blogsRepository.findPost(scheme, host)?.let {
            DeepLinkData(type = DeepLinkType.Blog, id = it.id ?: "")
        } ?: DeepLinkData(type = DeepLinkType.Main, id = "")
    }
}
