package ui.filters.screen

import app.mapper.StorefrontClient
import com.dorravex.android.startup.MainActivity
import http.RetrofitClient
import kotlinx.coroutines.runBlocking
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import productlist.ProductListFragment
import start.StartApp
import stubs.server.PlatformApiServer
import stubs.server.PlatformState
import stubs.server.StorefrontServer
import stubs.server.StorefrontState

/**
 * On a category's product list, the filter screen offers the products' tags: picking "trousers"
 * and applying narrows the list to the one product with it; clearing brings all back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ui.filters.screen"])
class FilterScreenTest {
    @Test
    fun pickedTagNarrowsTheListAndClearRestoresIt() {
        val platform = PlatformApiServer(PlatformState.load()).start(0)
        val storefront = StorefrontServer(StorefrontState.load()).start(0)
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, platform.baseUrl)
        System.setProperty(StorefrontClient.BASE_URL_PROPERTY, storefront.baseUrl)
        try {
            val activity = StartApp.launchApp(DeepLinkType.CATEGORY, "summer") as MainActivity
            val all = listOf("Linen Shirt", "Linen Trousers", "Straw Hat")
            fun listed() = StartApp.screenTexts(activity).filter { it in all }
            StartApp.awaitNonNull("the category's products") { listed().takeIf { it == all } }

            val list = activity.supportFragmentManager.findFragmentByTag("ProductListFragment") as ProductListFragment
            activity.router.openFilters(list.viewModel.uiState.value.categoryId, null)
            StartApp.awaitNonNull("the filter screen's tags") { StartApp.screenTexts(activity).takeIf { "trousers" in it && "linen" in it } }
            val filters = activity.supportFragmentManager.findFragmentByTag("FilterScreenFragment") as FilterScreenFragment
            filters.viewModel.toggle("trousers")
            filters.viewModel.applyFilters()
            activity.onBackPressedDispatcher.onBackPressed()
            StartApp.awaitNonNull("the narrowed list") { listed().takeIf { it == listOf("Linen Trousers") } }

            activity.router.openFilters(list.viewModel.uiState.value.categoryId, null)
            val again = StartApp.awaitNonNull("the filter screen again") {
                activity.supportFragmentManager.findFragmentByTag("FilterScreenFragment") as? FilterScreenFragment
            }
            StartApp.awaitNonNull("the applied pick") { again.viewModel.state.value.picked.takeIf { it == setOf("trousers") } }
            runBlocking { again.viewModel.clearFilters() }
            activity.onBackPressedDispatcher.onBackPressed()
            StartApp.awaitNonNull("the whole list again") { listed().takeIf { it == all } }
            assertEquals("filters", activity.router.lastRoute?.name)
        } finally {
            platform.stop()
            storefront.stop()
        }
    }
}
