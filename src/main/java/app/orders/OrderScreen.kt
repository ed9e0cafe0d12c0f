package app.orders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.fonts.Typefaces
import app.navigation.ProductActionHandler
import app.navigation.Router
import app.order.OrderState
import app.products.ProductStates
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.orders.OrdersViewModel
import labels.invokeComposable
import productcarousel.ActionDispatcher
import productcarousel.GoToProductReference
import productcarousel.OrderSelection

/**
 * One order's screen: its top bar (the order's number), then the order's header and footer
 * sections when the theme shows them and its product rows (OrderListContent): a product's name
 * opens its page, its buttons save it to the wishlist or put it in the basket.
 */
@Composable
fun OrderScreen(
    orderState: OrderState,
    buttonLinker: ProductActionHandler,
    router: Router,
    theme: OrderTheme,
    ordersTheme: OrdersTheme?,
    productCardProvider: ProductStates,
    typeFaces: Typefaces,
    viewModel: OrdersViewModel,
    onProductClick: (String, Boolean) -> Unit,
    onAddToWishList: (String, String?) -> Unit,
    onProductClickBack: ProductClickHandler,
    onShopAgainClick: ProductClickHandler,
    onQuantityUpdated: (String, String?, Int) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Row { OrderHeaderSlot(orderState, theme)(this) }
        val wishlistToggle = ActionDispatcher(
            1, viewModel, OrdersViewModel::class.java, "onAddToWishlistClicked",
            "onAddToWishlistClicked(Lcom/dorravex/model/shared/product/ProductState;)V", 0, 14,
        )
        LazyColumn(Modifier.fillMaxSize(), content = OrderListContent(
            wishlistToggle, OrderSelection(viewModel), GoToProductReference(router), typeFaces, onProductClickBack,
            onShopAgainClick, productCardProvider, theme, ordersTheme, buttonLinker, orderState, true,
        ))
    }
}

/**
 * [OrderScreen] in the post-compiler form that its restart lambda (callbacks2's ComposableLambda 1)
 * calls: the same thirteen arguments, then the composer and the two changed masks.
 */
@JvmName("OrderScreenRestart")
fun OrderScreen(
    orderState: OrderState,
    buttonLinker: ProductActionHandler,
    router: Router,
    theme: OrderTheme,
    ordersTheme: OrdersTheme?,
    productCardProvider: ProductStates,
    typeFaces: Typefaces,
    viewModel: OrdersViewModel,
    onProductClick: (String, Boolean) -> Unit,
    onAddToWishList: (String, String?) -> Unit,
    onProductClickBack: ProductClickHandler,
    onShopAgainClick: ProductClickHandler,
    onQuantityUpdated: (String, String?, Int) -> Unit,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") changed1: Int,
) = invokeComposable(composer) {
    OrderScreen(
        orderState, buttonLinker, router, theme, ordersTheme, productCardProvider, typeFaces, viewModel,
        onProductClick, onAddToWishList, onProductClickBack, onShopAgainClick, onQuantityUpdated,
    )
}

/** The order's header: its status and the date it was placed. */
@Composable
fun OrderHeaderSection(orderState: OrderState, theme: OrderTheme) {
    Text("${orderState.status.name} · ${orderState.createAt}")
}

/** The order's footer: its item count and total. */
@Composable
fun OrderFooterSection(orderState: OrderState, theme: OrderTheme) {
    Text("${orderState.productsCount} · ${orderState.totalAmount}")
}
