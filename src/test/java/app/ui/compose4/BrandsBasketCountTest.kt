/*
 * Checks that the brands screen's view model carries the basket's item count. A count stored
 * before launch shows up once the screen starts, and a line added through the view model's
 * repository while the screen shows raises it.
 */
package app.ui.compose4

import android.content.Context
import app.di.generated.DependencyProvider
import app.prefs.PreferenceStore
import basket.BasketItemMapper
import com.dorravex.android.startup.MainActivity
import navigation.ActionBarType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StartApp

/**
 * The brands screen's view state carries the basket's item count (BrandsCollector through
 * BrandsEventCollector 0): the count stored before the start, then a line added while it shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.ui.compose4"])
class BrandsBasketCountTest {
    @Test
    fun viewStateFollowsTheBasketCount() {
        StartApp.withStandIns {
            val context = RuntimeEnvironment.getApplication()
            val preferences = PreferenceStore(context.getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE))
            // Quantity 2 of one variant, written to the preferences before the app starts.
            BasketItemMapper(preferences).setQuantity("gid://shopify/Product/2001", "gid://shopify/ProductVariant/3002", 2)

            val activity = StartApp.launchApp(null, null) as MainActivity
            activity.router.openBrandScreen(ActionBarType.BackButtonLowercaseTitle, null, true)
            val fragment = StartApp.awaitNonNull("the brands screen") {
                activity.supportFragmentManager.findFragmentByTag("BrandsFragment") as BrandsFragment?
            }
            val viewModel = fragment.brandsViewModel.value
            // The view state may not carry the stored count at first, so the test waits until it
            // reads 2.
            StartApp.awaitNonNull("the stored count") { viewModel.viewState.value.basketItemCount.takeIf { it == 2 } }

            // One more of a second variant: the stored 2 plus this 1 gives the expected 3.
            viewModel.basketRepository.setQuantity("gid://shopify/Product/2002", "gid://shopify/ProductVariant/3003", 1)
            // Lets the change reach the view state before the assertion reads it.
            StartApp.settle()
            assertEquals(3, viewModel.viewState.value.basketItemCount)
        }
    }
}
