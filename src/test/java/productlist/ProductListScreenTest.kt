package productlist

import com.dorravex.android.startup.MainActivity
import com.dorravex.presentation.plp.ProductSortOption
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp

/**
 * The COLLECTION deep link opens the collection's product list: its products come in two pages
 * (the stand-in serves two a page), and the list's "Price: high to low" button reorders them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["productlist"])
class ProductListScreenTest {
    @Test
    fun collectionListsItsProductsPagedAndSorted() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(DeepLinkType.COLLECTION, "summer") as MainActivity
            val products = listOf("Linen Shirt", "Linen Trousers", "Straw Hat")
            val texts = try {
                StartApp.awaitNonNull("both pages of the collection") {
                    StartApp.screenTexts(activity).takeIf { texts -> products.all { it in texts } }
                }
            } catch (e: IllegalStateException) {
                throw AssertionError("${e.message}: ${StartApp.screenTexts(activity)} ${activity.router.routeLog} ${activity.supportFragmentManager.fragments}", e)
            }
            assertEquals(texts.toString(), "Summer", texts.first())
            assertEquals(products, texts.filter { it in products })
            // The trousers are on sale: their price, original price and saving, in the shopper's currency.
            val trousers = texts.indexOf("Linen Trousers")
            assertEquals(texts.toString(), listOf("£60.00", "£75.00", "-20%"), texts.subList(trousers + 1, trousers + 4))

            // The list's sort button for price, high to low.
            assertTrue(StartApp.click(activity.window.decorView, ProductSortOption.PriceHighToLow.label))
            val byPrice = listOf("Linen Trousers", "Linen Shirt", "Straw Hat")
            StartApp.awaitNonNull("the list sorted by price") {
                StartApp.screenTexts(activity).filter { it in products }.takeIf { it == byPrice }
            }
            assertEquals("collection", activity.router.routeLog.last { it.name == "collection" }.name)
        }
    }
}
