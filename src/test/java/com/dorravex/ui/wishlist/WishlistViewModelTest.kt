/*
 * Builds WishlistViewModel on a real PreferenceStore backed by Robolectric shared preferences,
 * with the other collaborators constructed over that store and a Retrofit-created ShopApi, and
 * then drives it end to end. The store is seeded first, so the view model starts from a wishlist
 * entry for p1 and a basket line for p2. Removing and adding then go through the view model, and
 * each is checked both in the view model's state and in the store. The main looper is idled after
 * construction and after each action, so queued work has run before the state is read.
 */
package com.dorravex.ui.wishlist

import android.content.Context
import android.os.Looper
import app.catalog.ProductCatalog
import app.login.api.ShopApi
import app.core.LocalFormat
import app.paging.ImageLoader
import app.prefs.PreferenceStore
import basket.BasketItemMapper
import category.CategoryRepository
import com.dorravex.model.api.BasketItem
import com.dorravex.model.shared.product.ProductState
import config.VennConfig
import currency.CurrencyFormatter
import currency.CurrencyHandler
import events.WishlistEvent
import http.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.LocaleSharedPreferences
import settings.CurrencySelectionService

@RunWith(RobolectricTestRunner::class)
class WishlistViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun wishlistChangesReachTheStateAndProductsMoveToTheBasket() {
        val store = PreferenceStore(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
        // The basket is seeded before the view model exists, so the count of 1 asserted below can
        // only come from reading the store.
        store.setNewBasket(listOf(BasketItem("p2", null, 1)))
        val wishlist = CurrencyFormatter(store)
        wishlist.addToWishlist("p1", "v1")
        val basket = BasketItemMapper(store)
        val shopApi = RetrofitClient().create(ShopApi::class.java)
        val viewModel = WishlistViewModel(
            wishlist, basket, ProductCatalog(shopApi), CategoryRepository(shopApi), ImageLoader(CurrencyHandler(store), LocalFormat(VennConfig(),
                CurrencySelectionService(VennConfig(), store, LocaleSharedPreferences(context.getSharedPreferences("locale", Context.MODE_PRIVATE))))), VennConfig(),
        )
        // Robolectric's main looper holds posted work until it is idled; without this call the
        // assertions would read the state before that work had run.
        shadowOf(Looper.getMainLooper()).idle()

        // WishlistObserver ends the loading state; the basket's count comes in.
        assertFalse(viewModel.state.value.isLoading)
        assertEquals(1, viewModel.state.value.basketTotalCount)

        // WishlistEventCollector hands the store's removal event to the state.
        viewModel.removeProduct(ProductState(id = "p1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WishlistEvent.Removed("p1"), viewModel.state.value.wishlistEvent)
        // The store's bookmarks are empty afterwards, so the removal reached storage and not just
        // the state.
        assertTrue(store.getImprovedBookmarks().isEmpty())

        viewModel.addProductToBasket(ProductState(id = "p2"))
        // Adding twice is intentional: each add of p2 raises the existing line's quantity instead
        // of adding a line, so 1 + 1 + 1 gives 3 with a null variation.
        viewModel.addProductToBasket(ProductState(id = "p2"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(BasketItem("p2", null, 3)), store.getNewBasket())
        // The total follows the summed quantity, 3, not the number of basket lines, 1.
        assertEquals(3, viewModel.state.value.basketTotalCount)
    }
}
