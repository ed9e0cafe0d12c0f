package restock

import app.product.ui2.ProductFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.api.RestockNotificationRecord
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

/**
 * Restock: on the PRODUCT deep link's page, the notify-me button of the
 * out-of-stock size (picked on the page) reaches the stand-in and is kept with the
 * customer's restock records; a call that the platform refuses keeps nothing and reports no success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["restock"])
class RestockTest {
    @Test
    fun subscriptionReachesTheStandInAndARefusedOneKeepsNothing() {
        val state = PlatformState.load()
        StartApp.withStandIns(state) {
            val activity = StartApp.launchApp(DeepLinkType.PRODUCT, SHIRT) as MainActivity
            val page = StartApp.awaitNonNull("the product page") { activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment? }
            val model = page.viewModel()
            StartApp.awaitNonNull("the page's options") { StartApp.screenTexts(activity).takeIf { "L" in it } }
            assertTrue(StartApp.click(page.requireView(), "L"))
            StartApp.settle(300)
            val variation = model.productState.value.productInfo.selectedVariation!!
            assertFalse(variation.isInStock)

            // The page's notify-me button asks for the out-of-stock size.
            assertTrue(StartApp.click(page.requireView(), "Tell me when it is back"))
            StartApp.awaitNonNull("the restock subscription") { state.restockNotifications().takeIf { it.isNotEmpty() } }
            StartApp.settle(300)
            assertEquals(listOf(SHIRT to variation.id), state.restockNotifications())
            val records = model.vennSharedPreferences.getRestockNotifications()
            assertEquals(listOf(RestockNotificationRecord(SHIRT, variation.id)), records)

            var refusedReported = false
            model.subscribeToRestock("gid://shopify/Product/404", "gid://shopify/ProductVariant/404") { refusedReported = true }
            StartApp.settle()
            assertFalse(refusedReported)
            assertEquals(records, model.vennSharedPreferences.getRestockNotifications())
            assertEquals(1, state.restockNotifications().size)
        }
    }

    private companion object {
        const val SHIRT = "gid://shopify/Product/2001"
    }
}
