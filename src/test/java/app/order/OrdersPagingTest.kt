package app.order

import android.content.Context
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.di.generated.DependencyProvider
import app.account.ProfileViewModel
import app.orders.OrdersFragment
import app.product.ui2.FetchByNameCont
import app.product.ui2.ProductFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.api.order.Order
import com.dorravex.model.config.Customer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import navigation.DeepLinkType
import start.StartApp

/**
 * The signed-in customer's orders, on the orders screen that the profile's orders row opens
 * (compose3's orders scaffold under its top bar), page in from the platform stand-in, newest first,
 * each with its status; a refused call is the list's load error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.order"])
class OrdersPagingTest {
    /**
     * The stand-in's pages hold two orders; the list asks for the next page as it nears its end, so
     * all three show, each with its number and status. A tap on an order shows it with its
     * products; a tap on a product's name opens its page through the router.
     */
    @Test
    fun signedInCustomersOrdersPageInAndOpenTheirProducts() = StartApp.withStandIns {
        val activity = openOrders("ada-access-token")
        val root = activity.window.decorView
        val texts = StartApp.awaitNonNull("the orders of both pages") { StartApp.screenTexts(activity).takeIf { "#1001" in it } }
        val orders = texts.subList(texts.indexOf("#1003"), texts.indexOf("#1001") + 2)
        assertEquals(listOf("#1003", "Processing", "#1002", "Shipped", "#1001", "Delivered"), orders)
        assertTrue(texts.toString(), "Orders" in texts)

        assertTrue(StartApp.click(root, "#1002"))
        StartApp.awaitNonNull("order #1002") { StartApp.screenTexts(activity).takeIf { "Order #1002" in it && "Linen Trousers" in it && "Straw Hat" in it } }
        assertTrue(StartApp.click(root, "Straw Hat"))
        val page = StartApp.awaitNonNull("the product page") { activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment? }
        assertEquals("gid://shopify/Product/2003", page.requireArguments().getString(FetchByNameCont.ARG_PRODUCT_ID))
    }

    /**
     * A session whose token the API no longer takes: the orders screen opens, the API refuses the
     * call, and its list (the screen's view model's pages) holds the error and no orders.
     */
    @Test
    fun refusedCallIsALoadError() {
        val scope = CoroutineScope(Dispatchers.Main)
        try {
            StartApp.withStandIns {
                val activity = openOrders("expired-access-token")
                val screen = StartApp.awaitNonNull("the orders screen") { activity.supportFragmentManager.findFragmentByTag("orders") as? OrdersFragment }
                val differ = AsyncPagingDataDiffer(Same, NoUpdates, Dispatchers.Main, Dispatchers.Main)
                var states: CombinedLoadStates? = null
                differ.addLoadStateListener { states = it }
                val pages = StartApp.awaitNonNull("the pager") { screen.viewModel.uiState.value.ordersPagingState }
                scope.launch { pages.collectLatest { differ.submitData(it) } }
                val refresh = StartApp.awaitNonNull("the refused load") { states?.refresh as? LoadState.Error }
                assertTrue(refresh.error is HttpException)
                assertEquals(0, differ.itemCount)
                assertTrue(StartApp.screenTexts(activity).none { it.startsWith("#100") })
            }
        } finally {
            scope.cancel()
        }
    }

    /**
     * Signs Ada in with the access token [token] and her account email saved, starts the app by
     * the ACCOUNT deep link (her profile) and taps the profile's orders row.
     */
    private fun openOrders(token: String): MainActivity {
        StartApp.signIn(Customer("gid://shopify/Customer/1001", "Ada", "Lovelace", "ada@example.com", "+447700900001"))
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(DependencyProvider.SHOPIFY_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString("customerShopifyAccessToken", token).commit()
        context.getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString("email", "ada@example.com").commit()
        val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
        val profile = StartApp.awaitNonNull("the profile") { activity.supportFragmentManager.findFragmentByTag("ProfileFragment") as? ProfileViewModel }
        profile.binding.orders.performClick()
        return activity
    }

    private object Same : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(oldItem: Order, newItem: Order) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Order, newItem: Order) = oldItem == newItem
    }

    private object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = Unit
        override fun onRemoved(position: Int, count: Int) = Unit
        override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
        override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
    }
}
