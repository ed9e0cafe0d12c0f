/*
 * Opens the OCCASIONS deep link with one wishlisted product and checks the occasions screen. The
 * wishlist is written through CurrencyFormatter into the app's main preferences file before
 * launch. The OccasionsFragment is then found by its tag, and the test waits for its view model to
 * reach a ReadyState. That state has to list the wishlisted product and map its id to the
 * recommended products. The last wait confirms that those products' names are drawn on screen.
 */
package com.dorravex.android.ui.occasions

import android.content.Context
import app.di.generated.DependencyProvider
import app.prefs.PreferenceStore
import currency.CurrencyFormatter
import navigation.DeepLinkType
import occasions.OccasionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import productcarousel.ReadyState
import start.StartApp

/**
 * The OCCASIONS deep link: the occasions screen shows the wishlisted products, fetched by id from
 * the platform stand-in, each with the products the platform recommends for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dorravex.android.ui.occasions"])
class OccasionsViewModelTest {
    @Test
    fun showsTheWishlistedProductsWithTheirRecommendations() {
        StartApp.withStandIns {
            val prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE)
            // The wishlist has to be written to the preferences file the app reads,
            // DependencyProvider.PREFERENCES_NAME, before the launch.
            CurrencyFormatter(PreferenceStore(prefs)).addToWishlist("gid://shopify/Product/2003", null)

            val activity = StartApp.launchApp(DeepLinkType.OCCASIONS, null)
            val fragment = StartApp.awaitNonNull("the occasions screen") {
                // The launch result is cast to FragmentActivity to reach its fragment manager.
                activity.let { it as androidx.fragment.app.FragmentActivity }.supportFragmentManager
                    .findFragmentByTag("occasions") as OccasionsFragment?
            }
            // The view model may pass through other states first, so the test waits for
            // ReadyState.
            val ready = StartApp.awaitNonNull("the occasions' products") { fragment.viewModel.state.value as? ReadyState }

            assertEquals(listOf("gid://shopify/Product/2003"), ready.products.map { it.id })
            // A product with no entry in the map gives an empty list rather than null.
            val recommended = ready.recommendationsMap["gid://shopify/Product/2003"].orEmpty().map { it.productName }
            assertEquals(listOf("Linen Shirt", "Linen Trousers", "Wool Scarf"), recommended)
            val texts = StartApp.awaitNonNull("the recommendations on the screen") {
                // Waiting for "Wool Scarf", the last recommendation, gives the list time to be
                // drawn before the other names are checked.
                StartApp.screenTexts(activity).takeIf { "Wool Scarf" in it }
            }
            // The screen's texts are passed as the message, so a failure shows what was actually
            // drawn.
            assertTrue(texts.toString(), texts.containsAll(listOf("Straw Hat", "Linen Shirt", "Linen Trousers")))
        }
    }
}
