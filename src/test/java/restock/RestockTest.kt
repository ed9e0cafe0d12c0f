package restock

import androidx.lifecycle.ViewModelProvider
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.RestockNotificationRecord
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformState

/**
 * Issue 9 job 10, restock: on the PRODUCT deep link's page (its view model from the app's own
 * factory), subscribing to the out-of-stock size reaches the stand-in and is kept with the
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
            val model = ViewModelProvider(activity)[ModularProductViewModel::class.java]
            model.load(SHIRT, "")
            StartApp.awaitNonNull("the product") { model.productState.value.productInfo.productState }
            model.selectOption("Size", "L")
            val variation = model.productState.value.productInfo.selectedVariation!!
            assertFalse(variation.isInStock)

            var subscribed = false
            model.subscribeToRestock(SHIRT, variation.id) { subscribed = true }
            StartApp.awaitNonNull("the restock subscription") { subscribed.takeIf { it } }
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
