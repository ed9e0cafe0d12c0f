/*
 * Two tests drive the PRODUCT deep link's page for SHIRT. The first swaps the page's modules for a
 * single options selector, opens the options sheet through the router, picks "M" there and checks
 * that the page's view model follows, then closes the sheet with DONE. The second keeps the
 * default state, picks "M" on the page itself and adds to basket, then checks the basket's only
 * line. Each click is followed by settle(300), so that the resulting state changes pass through
 * the main looper before they are checked.
 */
package variants

import app.product.ui2.ProductFragment
import com.dorravex.android.startup.MainActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformState
import java.io.File

/**
 * The product options (Router.openProductOptions over the PRODUCT deep link's page): the variation
 * sheet draws the config's options selector module, a value picked there chooses the page's variation,
 * and its done label closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["variants"])
class ProductOptionsTest {
    @Test
    fun optionsSheetChoosesThePagesVariation() {
        // The product page's modules: an options selector.
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        // The modules array replaces the state's productPageModules, because map plus overrides
        // the existing key.
        val modules = Json.parseToJsonElement("""[{"moduleType": "VOptionsSelector", "uuid": "options"}]""")
        val info = JsonObject(root.getValue("info").jsonObject + ("productPageModules" to modules))
        StartApp.withStandIns(PlatformState.parse(JsonObject(root + ("info" to info)).toString())) {
            val activity = StartApp.launchApp(DeepLinkType.PRODUCT, SHIRT) as MainActivity
            val page = StartApp.awaitNonNull("the product page") { activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment? }
            val model = page.viewModel()
            // "S" is the selected variation before any pick; the wait covers the product's load.
            assertEquals("S", StartApp.awaitNonNull("the product") { model.productState.value.productInfo.selectedVariation }.name)

            activity.router.openProductOptions(SHIRT)
            // The route records the product's ID under "handle".
            assertEquals(mapOf("handle" to SHIRT), activity.router.lastRoute?.arguments)
            // Waits for the sheet's view, not just the fragment, because click searches a view
            // tree.
            val sheet = StartApp.awaitNonNull("the options sheet") {
                (activity.supportFragmentManager.findFragmentByTag("VariantSelectorSheet") as VariantSelectorSheet?)?.view
            }
            StartApp.awaitNonNull("the sheet's selector") { StartApp.screenTexts(activity).takeIf { "CHOOSE YOUR OPTIONS" in it && "DONE" in it } }

            // Clicking within the sheet's view finds only the sheet's "M", not any on the page
            // below it.
            assertTrue(StartApp.click(sheet, "M"))
            StartApp.settle(300)
            assertEquals("M", model.productState.value.productInfo.selectedVariation?.name)

            assertTrue(StartApp.click(sheet, "DONE"))
            StartApp.settle(300)
            // The fragment is still found by its tag but must no longer be added.
            assertFalse(activity.supportFragmentManager.findFragmentByTag("VariantSelectorSheet")!!.isAdded)
            assertFalse("DONE" in StartApp.screenTexts(activity))
        }
    }

    /** The page's add to basket (its product's add action) puts the variation of the chosen options in the basket. */
    @Test
    fun addToBasketAddsTheChosenVariation() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(DeepLinkType.PRODUCT, SHIRT) as MainActivity
            val page = StartApp.awaitNonNull("the product page") { activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment? }
            val model = page.viewModel()
            StartApp.awaitNonNull("the page's texts") { StartApp.screenTexts(activity).takeIf { "Add to basket" in it } }

            // Without the custom modules, the page itself shows the option values.
            assertTrue(StartApp.click(page.requireView(), "M"))
            StartApp.settle(300)
            assertTrue(StartApp.click(page.requireView(), "Add to basket"))
            StartApp.settle(300)
            // single() fails on an empty basket or on more than one line.
            val line = model.basketRepository.currentItems().single()
            // The test expects M's variation of the shirt to have the ID ending in 3002.
            assertEquals(SHIRT to "gid://shopify/ProductVariant/3002", line.productId to line.variationId)
            assertEquals(1, line.quantity)
        }
    }

    private companion object {
        /**
         * Passed both as the deep link's value and as the options route's handle.
         */
        const val SHIRT = "gid://shopify/Product/2001"
    }
}
