package catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.OrdersScreenState
import app.orders.OrdersFragment
import labels.invokeComposable
import loading.LoadingIndicators
import paging.collectAsItemCount

/**
 * The content of the orders scaffold (compose3's ScreenContentLambda case 20): while the orders
 * load, the loading indicator; then the customer's orders as the view model pages them in, each
 * with its number and where it is in its fulfilment; a tap on an order shows it. [styles] and
 * [ordersTheme] are the screen's.
 */
class OrdersListLambda(
    private val ordersState: State<*>,
    private val styles: Any?,
    private val ordersTheme: Any?,
    private val fragment: OrdersFragment,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = invokeComposable(composer) {
        val state = ordersState.value as OrdersScreenState
        val pages = state.ordersPagingState
        if (state.isLoading || pages == null) {
            LoadingIndicators.loadingIndicator(Modifier.padding(padding), null, androidx.compose.runtime.currentComposer, 0, 0)
            return@invokeComposable
        }
        val orders = pages.collectAsItemCount()
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            items(orders.itemCount) { index ->
                val order = orders[index] ?: return@items
                Row(Modifier.fillMaxWidth().clickable { fragment.viewModel.onOrderSelected(order) }.padding(16.dp)) {
                    Text(order.name, Modifier.weight(1f))
                    Text(order.status?.name.orEmpty())
                }
            }
        }
    }
}
