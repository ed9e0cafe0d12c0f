/*
 * Runs SplashActivityViewModel's start-up against a local PlatformApiServer and checks its effects
 * on the config holder, the preferences and the file cache. newViewModel wires the same
 * dependencies by hand and keeps each ViewModelStore; teardown clears the stores before it stops
 * the server and removes the base-URL property. The first test covers a fresh start: the config is
 * loaded and cached, an unoffered saved currency is dropped, stored credentials sign in, and
 * shipping destinations are saved. The second test shows that a later start uses the cached file
 * once the server is gone.
 */
package com.dorravex.android.startup

import analytics.AnalyticsRepository
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.login.api.AccountApiClient
import app.prefs.PreferenceStore
import app.prefs.ShopifySharedPreferences
import blogs.CheckoutRepository
import clonestore.CloneStoreDetectAndSwitchService
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.defaultJson
import config.VennConfig
import currency.CurrencyHandler
import http.RetrofitClient
import lazy.ViewModelLazyDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefutils.getStringListPref
import services.InfoConfigFileCache
import services.StartupManager
import stubs.server.PlatformApiServer
import stubs.server.PlatformState

/**
 * The splash screen's start-up, run by its view model against the platform API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SplashStartupTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One state object both feeds the server and supplies the expected values.
     */
    private val state = PlatformState.load()
    private val preferences = PreferenceStore(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val shopify = ShopifySharedPreferences(context.getSharedPreferences("shopify", Context.MODE_PRIVATE))
    /**
     * Assigned in startStandIn, before each test.
     */
    private lateinit var server: PlatformApiServer
    private val stores = mutableListOf<ViewModelStore>()

    @Before
    fun startStandIn() {
        // Port 0 lets the system choose a free port; baseUrl reports the port that was bound.
        server = PlatformApiServer(state).start(0)
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun stopStandIn() {
        // Clearing a store calls each view model's onCleared, which ends work it started before
        // the server goes away.
        stores.forEach { it.clear() }
        server.stop()
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY)
    }

    /** A view model built as the app builds it, with a config holder of its own. */
    private fun newViewModel(vennConfig: VennConfig): SplashActivityViewModel {
        val api = AccountApiClient(RetrofitClient())
        // The initializer builds the view model the first time the provider asks for it.
        val factory = viewModelFactory {
            initializer {
                SplashActivityViewModel(
                    context,
                    StartupManager(context, api, vennConfig, preferences, shopify),
                    vennConfig,
                    api,
                    CloneStoreDetectAndSwitchService(preferences),
                    preferences,
                    ViewModelLazyDelegate(context, preferences, shopify),
                    AnalyticsRepository(context),
                    CheckoutRepository(),
                    CurrencyHandler(preferences),
                )
            }
        }
        // A fresh store for each call gives a new view model instead of a cached one.
        val store = ViewModelStore().also { stores += it }
        return ViewModelProvider(store, factory)[SplashActivityViewModel::class.java]
    }

    /**
     * Polls every 20 ms and fails through check's IllegalStateException after 10 seconds.
     */
    private fun awaitTrue(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun startUpLoadsTheStoreConfigCachesItAndSignsInWithSavedCredentials() {
        // commit writes synchronously, so the credentials are in place before the start-up reads
        // them.
        shopify.preferences.edit().putString("username", "ada@example.com").putString("password", "secret").commit()
        preferences.setCurrencyCodeSelected("JPY")
        val vennConfig = VennConfig()
        val viewModel = newViewModel(vennConfig)
        // The cache must be absent at first, so that its later presence proves this start wrote
        // it.
        assertFalse(InfoConfigFileCache.FILE_NAME in context.fileList())

        viewModel.startApp()
        awaitTrue("the start-up") { !viewModel.isLoading.value }

        val expected = defaultJson.decodeFromJsonElement(InfoConfig.serializer(), state.info())
        assertEquals(expected, vennConfig.infoConfig)
        assertEquals(20000, vennConfig.infoConfig.systemInfo?.minimumSystemVersionAndroid)
        assertEquals(expected.systemInfo, viewModel.systemInfo.value)
        assertEquals("en", viewModel.state.value.locale)
        // JPY is not among the store's currencies, so the selection is dropped.
        assertEquals(null, preferences.getCurrencyCodeSelected())

        assertTrue(InfoConfigFileCache.FILE_NAME in context.fileList())
        val cached = InfoConfigFileCache(context).readInfoConfig()!!
        assertEquals(expected, defaultJson.decodeFromString(InfoConfig.serializer(), cached))

        // The sign-in finishes after loading ends, so it is awaited separately.
        awaitTrue("the saved-credentials sign-in") { shopify.preferences.getString("customerShopifyAccessToken", null) != null }
        assertEquals("ada-access-token", shopify.preferences.getString("customerShopifyAccessToken", null))
        awaitTrue("the shipping destinations") { preferences.preferences.getStringListPref("shippingDestinations").isNotEmpty() }
        // The saved list must match the server's list in the same order.
        assertEquals(state.shippingDestinations(), preferences.preferences.getStringListPref("shippingDestinations"))
    }

    @Test
    fun aSecondStartReadsTheCachedConfigWithoutTheServer() {
        val first = newViewModel(VennConfig())
        first.startApp()
        // Waits for the cache file as well as the end of loading, because the second start relies
        // on that file.
        awaitTrue("the first start-up") { !first.isLoading.value && InfoConfigFileCache.FILE_NAME in context.fileList() }

        // The server goes away: only the cache can give the config now.
        server.stop()
        val vennConfig = VennConfig()
        val second = newViewModel(vennConfig)
        second.startApp()
        awaitTrue("the second start-up") { !second.isLoading.value }

        val expected = defaultJson.decodeFromJsonElement(InfoConfig.serializer(), state.info())
        assertEquals(expected, vennConfig.infoConfig)
        // A null error means the start through the cache counted as a success.
        assertEquals(null, second.state.value.error)
    }
}
