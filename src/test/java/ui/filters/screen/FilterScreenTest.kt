package ui.filters.screen

import com.dorravex.android.startup.MainActivity
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import productlist.ProductListFragment
import start.StartApp

/**
 * On a category's product list, the filter screen offers the products' tags: picking "trousers"
 * and applying narrows the list to the one product with it; clearing brings all back. The filter
 * sheet does the same through its own Apply and Clear buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ui.filters.screen"])
class FilterScreenTest {
    @Test
    fun pickedTagNarrowsTheListAndClearRestoresIt() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(DeepLinkType.CATEGORY, "summer") as MainActivity
            val all = listOf("Linen Shirt", "Linen Trousers", "Straw Hat")
            fun listed() = StartApp.screenTexts(activity).filter { it in all }
            StartApp.awaitNonNull("the category's products") { listed().takeIf { it == all } }

            val list = activity.supportFragmentManager.findFragmentByTag("ProductListFragment") as ProductListFragment
            assertTrue(StartApp.click(activity.window.decorView, "Filter"))
            StartApp.awaitNonNull("the filter screen's tags") { StartApp.screenTexts(activity).takeIf { "trousers" in it && "linen" in it } }
            // The tag's row picks it; the screen's Apply button applies the pick and closes the screen.
            assertTrue(StartApp.click(activity.window.decorView, "trousers"))
            StartApp.awaitNonNull("the Apply button") { StartApp.click(activity.window.decorView, "Apply (1)").takeIf { it } }
            StartApp.awaitNonNull("the narrowed list") { listed().takeIf { it == listOf("Linen Trousers") } }

            assertTrue(StartApp.click(activity.window.decorView, "Filter (1)"))
            val again = StartApp.awaitNonNull("the filter screen again") {
                activity.supportFragmentManager.findFragmentByTag("FilterScreenFragment") as? FilterScreenFragment
            }
            StartApp.awaitNonNull("the applied pick") { again.viewModel.state.value.picked.takeIf { it == setOf("trousers") } }
            // Its Clear button takes the pick off and closes the screen.
            StartApp.awaitNonNull("the Clear button") { StartApp.click(activity.window.decorView, "Clear").takeIf { it } }
            StartApp.awaitNonNull("the whole list again") { listed().takeIf { it == all } }
            assertEquals("filters", activity.router.lastRoute?.name)

            // The same as a sheet over the list: its Apply button applies the pick and closes the
            // sheet, its Clear button takes the pick off and closes it, and the list follows each.
            activity.router.openFilterSheet(list.viewModel.uiState.value.categoryId, null)
            val sheet = StartApp.awaitNonNull("the filter sheet's tags") {
                (activity.supportFragmentManager.findFragmentByTag("FilterBottomSheet") as? FilterBottomSheet)
                    ?.takeIf { "trousers" in StartApp.screenTexts(activity) }
            }
            sheet.viewModel.toggle("trousers")
            StartApp.awaitNonNull("the Apply button") { StartApp.click(activity.window.decorView, "Apply (1)").takeIf { it } }
            StartApp.awaitNonNull("the narrowed list") { listed().takeIf { it == listOf("Linen Trousers") } }
            StartApp.awaitNonNull("the sheet closed") { "trousers".takeIf { it !in StartApp.screenTexts(activity) } }

            activity.router.openFilterSheet(list.viewModel.uiState.value.categoryId, null)
            StartApp.awaitNonNull("the sheet again") { "trousers".takeIf { it in StartApp.screenTexts(activity) } }
            assertTrue(StartApp.click(activity.window.decorView, "Clear"))
            StartApp.awaitNonNull("the whole list again") { listed().takeIf { it == all } }
            assertEquals("filterSheet", activity.router.lastRoute?.name)
        }
    }
}
