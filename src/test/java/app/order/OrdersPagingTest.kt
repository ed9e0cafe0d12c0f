package app.order

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.di.generated.DependencyProvider
import app.account.ProfileViewModel
import app.product.ui2.FetchByNameCont
import app.product.ui2.ProductFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.api.order.Order
import com.dorravex.model.api.order.OrdersStatus
import com.dorravex.model.config.Customer
import com.dorravex.orders.OrdersViewModel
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
 * Job 7: the signed-in customer's orders page in from the platform stand-in, newest first, each
 * with its status, in the orders view model that the app's factory makes; a refused call shows as
 * the list's load error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.order"])
class OrdersPagingTest {
    @Test
    fun signedInCustomersOrdersPageInWithTheirStatus() = withOrders("ada-access-token") { differ ->
        val orders = { differ.snapshot().items.map { it.id.substringAfterLast('/') to it.status } }
        // The stand-in's pages hold two orders; reading the last one loads the next page.
        StartApp.awaitNonNull("the first page") { orders().takeIf { it.size == 2 } }
        differ.getItem(1)
        StartApp.awaitNonNull("the second page") { orders().takeIf { it.size == 3 } }
        assertEquals(
            listOf("5003" to OrdersStatus.Processing, "5002" to OrdersStatus.Shipped, "5001" to OrdersStatus.Delivered),
            orders(),
        )
    }

    /**
     * The orders screen, opened from the start by the profile's orders row, draws the orders list
     * (compose3's orders scaffold under its top bar): each order's number and status from the
     * stand-in. A tap on an order shows it with its products; a tap on a product's name opens its
     * page through the router.
     */
    @Test
    fun ordersListShowsOrdersAndOpensTheirProducts() = StartApp.withStandIns {
        StartApp.signIn(Customer("gid://shopify/Customer/1001", "Ada", "Lovelace", "ada@example.com", "+447700900001"))
        RuntimeEnvironment.getApplication().getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString("email", "ada@example.com").commit()
        val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
        val profile = StartApp.awaitNonNull("the profile") { activity.supportFragmentManager.findFragmentByTag("ProfileFragment") as? ProfileViewModel }
        profile.binding.orders.performClick()
        val root = activity.window.decorView
        val texts = StartApp.awaitNonNull("the orders") { StartApp.screenTexts(activity).takeIf { "#1002" in it } }
        val orders = texts.subList(texts.indexOf("#1003"), texts.indexOf("#1002") + 2)
        assertEquals(listOf("#1003", "Processing", "#1002", "Shipped"), orders)
        assertTrue(texts.toString(), "Orders" in texts)

        assertTrue(StartApp.click(root, "#1002"))
        StartApp.awaitNonNull("order #1002") { StartApp.screenTexts(activity).takeIf { "Order #1002" in it && "Linen Trousers" in it && "Straw Hat" in it } }
        assertTrue(StartApp.click(root, "Straw Hat"))
        val page = StartApp.awaitNonNull("the product page") { activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment? }
        assertEquals("gid://shopify/Product/2003", page.requireArguments().getString(FetchByNameCont.ARG_PRODUCT_ID))
    }

    /** Without a signed-in customer the API refuses the call: the list shows the error, with no orders. */
    @Test
    fun refusedCallIsALoadError() = withOrders(null) { differ ->
        var states: CombinedLoadStates? = null
        differ.addLoadStateListener { states = it }
        val refresh = StartApp.awaitNonNull("the refused load") { states?.refresh as? LoadState.Error }
        assertTrue(refresh.error is HttpException)
        assertEquals(0, differ.itemCount)
    }

    /**
     * Starts the stand-ins and the app with the customer of [token] signed in (none when null) and
     * their account email saved, then hands [check] the orders view model's pages as they load.
     */
    private fun withOrders(
        token: String?,
        check: (AsyncPagingDataDiffer<Order>) -> Unit,
    ) {
        val scope = CoroutineScope(Dispatchers.Main)
        try {
            StartApp.withStandIns {
                val context = RuntimeEnvironment.getApplication()
                context.getSharedPreferences(DependencyProvider.SHOPIFY_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                    .putString("customerShopifyAccessToken", token).commit()
                context.getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                    .putString("email", "ada@example.com").commit()

                val activity = StartApp.launchApp(null, null) as MainActivity
                val model = ViewModelProvider(activity)[OrdersViewModel::class.java]
                val differ = AsyncPagingDataDiffer(Same, NoUpdates, Dispatchers.Main, Dispatchers.Main)
                val pages = StartApp.awaitNonNull("the pager") { model.uiState.value.ordersPagingState }
                scope.launch { pages.collectLatest { differ.submitData(it) } }
                check(differ)
            }
        } finally {
            scope.cancel()
        }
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
