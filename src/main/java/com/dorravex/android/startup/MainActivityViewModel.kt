package com.dorravex.android.startup

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsRepository
import config.LocaleSharedPreferences
import config.VennConfig
import config.VennSharedPreferences
import app.di.generated.AccountDetailsActions
import services.AutomaticPushNotificationService
import lazy.ViewModelLazyDelegate
import app.lockscreen.LockHeaderUpdater
import app.login.CustomerRepository
import app.login.api.AccountApiClient
import app.navigation.OnBoardingNavigator
import app.prefs.ShopifySharedPreferences
import prefs.SharedLocalePreferences
import screen.ScreenState
import bootstrap.AnalyticsInitCoroutine
import bootstrap.CustomerSyncCoroutine
import bootstrap.InitStartupCoroutine
import bootstrap.MainActivityState
import events.ConsumableEvent
import io.sentry.internal.debugmeta.c_2 as TypedHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainActivityViewModel(
    private val applicationContext: Context,
    private val vennConfig: VennConfig,
    resourceProvider: ScreenState,
    private val vennSharedPreferences: VennSharedPreferences,
    private val shopifySharedPreferences: ShopifySharedPreferences,
    localeUtil: AccountDetailsActions,
    private val localeSharedPreferences: LocaleSharedPreferences,
    automaticPushNotificationService: AutomaticPushNotificationService,
    private val vennEndpoint: AccountApiClient,
    private val lockScreenManager: LockHeaderUpdater,
    private val cachedDataClearer: ViewModelLazyDelegate,
    analyticsRepository: AnalyticsRepository,
    private val onBoardingNavigation: OnBoardingNavigator,
    private val customerService: CustomerRepository,
    private val merchandisingService: TypedHolder,
) :
    ViewModel() {

    /**
     * Fields start empty, with an empty map and zero, until the startup coroutines fill them in.
     */
    private val mutableState = MutableStateFlow(
        MainActivityState(null, false, null, null, emptyMap(), 0)
    )
    val state: StateFlow<MainActivityState> = mutableState.asStateFlow()

    /**
     * Public and mutable; it starts true and nothing in this class changes it.
     */
    var isFirstRun = true

    init {
        (localeSharedPreferences as SharedLocalePreferences).locale?.let {
            analyticsRepository.setLocale(it)
        }
        // Startup and customer sync run concurrently on IO, with no ordering between them.
        viewModelScope.launch(Dispatchers.IO) {
            InitStartupCoroutine(this@MainActivityViewModel)
        }
        viewModelScope.launch(Dispatchers.IO) {
            CustomerSyncCoroutine(this@MainActivityViewModel)
        }
        // Uses viewModelScope's default main dispatcher, unlike the two IO launches above.
        viewModelScope.launch {
            AnalyticsInitCoroutine(this@MainActivityViewModel)
        }
    }

    fun sendUnitEvent() {
        // Each call stores a new ConsumableEvent, replacing any earlier unitEvent in state.
        mutableState.update { it.copy(unitEvent = ConsumableEvent(Unit)) }
    }
}
