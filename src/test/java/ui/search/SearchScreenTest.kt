package ui.search

import com.dorravex.android.startup.MainActivity
import com.dorravex.presentation.plp.ProductSortOption
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp

/**
 * The SEARCH deep link opens the search screen: typed text brings suggestions, a search shows the
 * products found (sorted as asked), and a search that finds nothing says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ui.search"])
class SearchScreenTest {
    @Test
    fun suggestionsThenResultsThenEmptyState() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(DeepLinkType.SEARCH, "") as MainActivity
            val search = StartApp.awaitNonNull("the search screen") {
                activity.supportFragmentManager.findFragmentByTag("SearchFragment") as? SearchFragment
            }
            search.type("sum")
            // "Summer" is a category; its products' titles are the suggested terms.
            StartApp.awaitNonNull("the suggestions") {
                StartApp.screenTexts(activity).takeIf { "Summer" in it && "Straw Hat" in it }
            }

            search.submit("linen")
            val results = StartApp.awaitNonNull("the results") {
                StartApp.screenTexts(activity).takeIf { "Linen Shirt" in it && "Linen Trousers" in it }
            }
            assertFalse(results.toString(), "Wool Scarf" in results)
            // Sorted by price, high to low, the results come again in that order.
            search.viewModel.sort(ProductSortOption.PriceHighToLow)
            val byPrice = listOf("Linen Trousers", "Linen Shirt")
            StartApp.awaitNonNull("the results sorted by price") {
                StartApp.screenTexts(activity).filter { it in byPrice }.takeIf { it == byPrice }
            }

            search.submit("velvet")
            StartApp.awaitNonNull("the empty state") {
                StartApp.screenTexts(activity).takeIf { "No results found for \u201cvelvet\u201d" in it }
            }
            assertEquals("search", activity.router.lastRoute?.name)
        }
    }
}
