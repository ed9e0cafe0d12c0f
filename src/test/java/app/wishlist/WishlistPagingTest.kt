package app.wishlist

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.di.generated.DependencyProvider
import app.paging.UpsellItem
import app.prefs.PreferenceStore
import com.dorravex.model.shared.product.ProductState
import com.dorravex.ui.wishlist.WishlistViewModel
import currency.CurrencyFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformState
import java.io.File

/**
 * The wishlist's view model (from MainActivity's factory): the saved products page in, newest
 * first, and leave the pages when removed; the upsell row holds the configured category's
 * products from the stand-in. The screen that draws this view model (ComposeLambdaGroup's
 * wishlist screen) is out of the build; the wishlist that the app opens (Router.openWishlist, the
 * WISHLIST deep link) is the basket-and-wishlist screen, which lists the saved ids.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.wishlist"])
class WishlistPagingTest {
    @Test
    fun pagedWishlistAndUpsellRow() {
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        val info = JsonObject(root.getValue("info").jsonObject + ("wishlistUpsellCategoryId" to JsonPrimitive("gid://shopify/Collection/4002")))
        val scope = CoroutineScope(Dispatchers.Main)
        try {
            StartApp.withStandIns(PlatformState.parse(JsonObject(root + ("info" to info)).toString())) {
                val context = RuntimeEnvironment.getApplication()
                val preferences = PreferenceStore(context.getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE))
                CurrencyFormatter(preferences).apply {
                    addToWishlist("gid://shopify/Product/2001", null)
                    addToWishlist("gid://shopify/Product/2002", null)
                }

                val activity = StartApp.launchApp(null, null) as com.dorravex.android.startup.MainActivity
                val model = ViewModelProvider(activity)[WishlistViewModel::class.java]
                val upsell = StartApp.awaitNonNull("the upsell row") { model.state.value.upsell.takeIf { it.isNotEmpty() } }
                assertEquals(listOf("gid://shopify/Product/2004" to false), upsell.map { (it as UpsellItem).product.id to it.isInWishlist })

                val differ = AsyncPagingDataDiffer(Same, NoUpdates, Dispatchers.Main, Dispatchers.Main)
                val items = StartApp.awaitNonNull("the pager") { model.state.value.items }
                scope.launch { items.collectLatest { differ.submitData(it) } }
                val ids = { differ.snapshot().items.map { (it as ProductState).id } }
                StartApp.awaitNonNull("the wishlist's page") { ids().takeIf { it.size == 2 } }
                assertEquals(listOf("gid://shopify/Product/2002", "gid://shopify/Product/2001"), ids())

                model.removeProduct(ProductState(id = "gid://shopify/Product/2002"))
                StartApp.awaitNonNull("the page without the removed product") { ids().takeIf { it.size == 1 } }
                assertEquals(listOf("gid://shopify/Product/2001"), ids())
            }
        } finally {
            scope.cancel()
        }
    }

    private object Same : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    private object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = Unit
        override fun onRemoved(position: Int, count: Int) = Unit
        override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
        override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
    }
}
