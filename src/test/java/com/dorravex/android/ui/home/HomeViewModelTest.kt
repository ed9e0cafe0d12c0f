/*
 * Loads every kind of home section through HomeViewModel against a local PlatformApiServer. The
 * server is started before each test and its base URL is published through a system property,
 * which is cleared again afterwards. The test wires the view model's services by hand and adds one
 * wishlist entry. It asks launchLoaders for six sections and changes a basket quantity while they
 * load. It then polls the state until it is complete and checks each section's product ids, the
 * featured product, and the basket quantities carried by the product states.
 */
package com.dorravex.android.ui.home

import android.content.Context
import app.catalog.ProductCatalog
import app.core.LocalFormat
import app.login.api.AccountApiClient
import app.login.api.ShopApi
import app.paging.ImageLoader
import app.prefs.PreferenceStore
import app.prefs.ShopifySharedPreferences
import app.subscription.ProductDataSource
import basket.BasketItemMapper
import blogs.CheckoutRepository
import category.CategoryRepository
import chat.ChatClient
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductQuantityState
import config.VennConfig
import currency.CurrencyFormatter
import currency.CurrencyHandler
import dispatchers.DispatcherProvider
import http.RetrofitClient
import io.sentry.internal.debugmeta.c_2
import navigation.NavigationHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.LocaleSharedPreferences
import settings.CurrencySelectionService
import stubs.server.PlatformApiServer
import stubs.server.PlatformState

/**
 * The home screen's sections, loaded through the view model's services from the platform API
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: PlatformApiServer

    @Before
    fun startStandIn() {
        server = PlatformApiServer(PlatformState.load()).start(0)
        // Set before the test body creates its RetrofitClient, so requests go to this server.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun stopStandIn() {
        server.stop()
        // System properties are shared by the whole JVM, so clearing this stops later tests from
        // reaching a server that has stopped.
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY)
    }

    @Test
    fun loadsEachSectionAndFollowsTheBasket() {
        val prefs = PreferenceStore(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
        val config = VennConfig()
        val client = AccountApiClient(RetrofitClient())
        val catalog = ProductCatalog(client.target as ShopApi)
        // The product added here is the one the "saved" section must list.
        val wishlist = CurrencyFormatter(prefs).apply { addToWishlist("gid://shopify/Product/2004", null) }
        val basket = BasketItemMapper(prefs)
        // The same CurrencyFormatter is passed in two parameter slots, so both share the single
        // wishlist entry added above.
        val pageService = ChatClient(client, CategoryRepository(client.target as ShopApi),
            ProductDataSource(prefs, catalog, DispatcherProvider()), NavigationHelper(), wishlist, wishlist, CheckoutRepository(), config,
            prefs, ShopifySharedPreferences(context.getSharedPreferences("shopify", Context.MODE_PRIVATE)), catalog,
            c_2(0, null, null))
        val localFormat = LocalFormat(config, CurrencySelectionService(config, prefs, LocaleSharedPreferences(context.getSharedPreferences("locale", Context.MODE_PRIVATE))))
        val model = HomeViewModel(prefs, config, basket, ImageLoader(CurrencyHandler(prefs), localFormat), wishlist, pageService, CurrencyHandler(prefs),
            localFormat, ImagePreferenceContext(context))

        // The six loaders fill five sections plus the state's featured product: the
        // FeaturedProduct loader fills product rather than a section. That is why the wait below
        // looks for five sections.
        model.launchLoaders(listOf(
            HomeFragmentLoadData.Products("picks", listOf("gid://shopify/Product/2002", "gid://shopify/Product/2001")),
            HomeFragmentLoadData.Category("summer", "gid://shopify/Collection/4001", limit = 2),
            HomeFragmentLoadData.FeaturedProduct("hero", "gid://shopify/Product/2001"),
            HomeFragmentLoadData.Page("edit", "summer-edit"),
            HomeFragmentLoadData.Wishlist("saved"),
            HomeFragmentLoadData.Recommendations("also", "gid://shopify/Product/2002"),
        ), LoadParams())
        // The basket changes while the loaders may still be running. This is how the test checks
        // that the loaded products follow the basket.
        basket.setQuantity("gid://shopify/Product/2001", "gid://shopify/ProductVariant/3002", 2)

        // The state is polled every 20 ms for up to 10 seconds, until it has five sections and a
        // product. If that never happens, the !! below fails.
        val deadline = System.currentTimeMillis() + 10000
        fun single() = model.state.value as? HomeFragmentState.Single
        while ((single()?.sections?.size != 5 || single()?.product == null) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The extra pause gives updates still in flight, such as the basket change, time to reach
        // the state before it is read.
        Thread.sleep(200)

        val state = single()!!
        fun ids(id: String) = state.sections.getValue(id).products.map { it.id.removePrefix("gid://shopify/Product/") }
        assertEquals(listOf("2002", "2001"), ids("picks"))
        // limit = 2 caps the collection section at two products.
        assertEquals(listOf("2001", "2002"), ids("summer"))
        assertEquals(listOf("2003", "2001"), ids("edit"))
        assertEquals("The Summer Edit", state.sections.getValue("edit").title)
        assertEquals(listOf("2004"), ids("saved"))
        assertEquals(listOf("2001", "2003"), ids("also"))
        assertEquals("Linen Shirt", state.product!!.productName)
        // The featured product carries the quantity and variant set in the basket above.
        assertEquals(ProductQuantityState.Known(2, "gid://shopify/ProductVariant/3002"), state.product!!.basketQuantity)
        // Product 2002 leads "picks" and has nothing in the basket, so its quantity is known to be
        // 0 with no variant.
        assertEquals(ProductQuantityState.Known(0, null), state.sections.getValue("picks").products.first().basketQuantity)
    }
}
