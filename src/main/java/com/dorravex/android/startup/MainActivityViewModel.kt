package com.dorravex.android.startup

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsRepository
import preferences.LocaleSharedPreferences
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
import preferences.LocaleSharedPreferences as SharedLocalePreferences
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow
import app.login.api.ShopApi
import events.NavigationEvent
import navigation.Destination
import network.unwrap
import services.InfoConfigFileCache
import services.InfoConfigRepository
import timber.log.Timber

class MainActivityViewModel(
    val context: Context,
    val configProvider: VennConfig,
    resourceProvider: ScreenState,
    val preferences: VennSharedPreferences,
    val session: ShopifySharedPreferences,
    localeUtil: AccountDetailsActions,
    private val localeSharedPreferences: LocaleSharedPreferences,
    val pushNotifications: AutomaticPushNotificationService,
    private val vennEndpoint: AccountApiClient,
    private val lockScreenManager: LockHeaderUpdater,
    private val cachedDataClearer: ViewModelLazyDelegate,
    analyticsRepository: AnalyticsRepository,
    val onBoardingNavigator: OnBoardingNavigator,
    internal val customerService: CustomerRepository,
    internal val merchandisingService: TypedHolder,
) :
    ViewModel() {

    /**
     * Fields start empty, with an empty map and zero, until the startup coroutines fill them in.
     */
    val mutableUiState = MutableStateFlow(
        MainActivityState(null, false, null, null, emptyMap(), 0)
    )
    val uiState: StateFlow<MainActivityState> = mutableUiState.asStateFlow()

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
        mutableUiState.update { it.copy(unitEvent = ConsumableEvent(Unit)) }
    }

    /**
     * Set while the lock screen is to be shown; MainActivity's onResume skips the session refresh
     * then and clears it.
     */
    var showLockScreen = false

    /** The start flow's pending navigation; [NavigationState.reset] drops it. */
    val navigationState = NavigationState()

    inner class NavigationState {
        fun reset() {
            mutableUiState.update { it.copy(navigationEvent = null) }
        }
    }

    fun navigateHome() {
        mutableUiState.update { it.copy(navigationEvent = NavigationEvent(Destination.Home)) }
    }

    /**
     * Fetches the store's config from the platform API and caches it, so that the next start
     * (which reads the cache first) gets it. A failure is logged and the cache is left as it is.
     */
    suspend fun loadConfig() {
        val repository = InfoConfigRepository(vennEndpoint, configProvider, InfoConfigFileCache(context))
        try {
            repository.fetchInfoConfig().asFlow().collect { repository.cacheInfoConfig(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Info config could not be refreshed")
        }
    }

    /**
     * Fetches the signed-in customer (by the saved email and customer id) and stores it, in the
     * preferences and in the state. Nothing happens while logged out; a failure is logged.
     */
    suspend fun loadCustomer() {
        if (!session.isLoggedIn()) return
        val customer = try {
            (vennEndpoint.target as ShopApi).getCustomer(session.savedEmail(), session.customerId(), null)
                .unwrap().first()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Customer could not be loaded")
            return
        } ?: return
        preferences.setCustomer(customer)
        mutableUiState.update { it.copy(customer = customer) }
    }

    /** The selected currency last reported by [onCurrencyChanged]. */
    private var currencyCode: String? = null

    /**
     * Called with the selected currency whenever MainActivity observes it (again on each start).
     * The first value is the stored one; a switch after it reopens home, whose prices follow the
     * currency.
     */
    fun onCurrencyChanged(currency: String?) {
        val previous = currencyCode
        currencyCode = currency
        if (previous != null && currency != previous) {
            navigateHome()
        }
    }

    /** Refreshes the customer-account login, see [CustomerRepository.refreshSession]. */
    suspend fun refreshSession() {
        customerService.refreshSession()
    }
}
