/*
 * Draws the orders screen from the fragment's view model state. It collects the orders state and
 * resolves two themes for the order screen configuration: the single-order theme, which has a
 * default, and the orders theme, which may stay null. It then shows either the detail screen for
 * the selected order or the orders list. In the detail screen, product-back clicks open the
 * product through goToProduct and shop-again clicks open product details, through the two
 * ProductClickHandler cases.
 */
package app.orders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.ui.compose3.ScreenContentLambda
import config.VennConfig as VennAppConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme

/**
 * Reads the fragment's injected lateinit fields during composition, so those must be set before
 * the first composition.
 */
class OrderScreenContent(
    private val fragment: OrdersFragment,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, changed)

    /**
     * collectAsState ties this body to ordersState, so each new state recomposes it and switches
     * between detail and list as selectedOrderState changes. A single-order theme that resolves to
     * null falls back to a default OrderTheme, while ordersTheme is passed on as null.
     */
    private val content: @Composable () -> Unit = {
        val screenState = fragment.viewModel.ordersState.collectAsState().value
        val vennConfig = fragment.vennConfig as VennAppConfig
        val theme = VennStyles.getTheme(
            vennConfig.themeConfig.orderTheme,
            vennConfig.infoConfig,
            ScreenConfigurations.OrderScreen,
        ).theme as OrderTheme? ?: OrderTheme()

        // Also get the parent OrdersTheme
        val ordersTheme = (VennStyles.getTheme(
            vennConfig.themeConfig.ordersTheme,
            vennConfig.infoConfig,
            ScreenConfigurations.OrderScreen,
        ).theme as OrdersTheme?)

        // Until an order is selected, the orders list (compose3's case 20) is drawn.
        screenState.selectedOrderState?.let { order ->
            OrderScreen(
                orderState = order,
                buttonLinker = fragment.buttonLinker,
                router = fragment.router,
                theme = theme,
                ordersTheme = ordersTheme,
                productCardProvider = fragment.productCardProvider,
                typeFaces = fragment.typeFace,
                viewModel = fragment.viewModel,
                onProductClick = fragment.router::goToProduct,
                onAddToWishList = fragment.viewModel::onAddToWishlistClicked,
                onProductClickBack = ProductClickHandler(fragment, 0),
                onShopAgainClick = ProductClickHandler(fragment, 1),
                onQuantityUpdated = fragment.viewModel::onQuantityUpdated,
            )
        }
        if (screenState.selectedOrderState == null) {
            // The list branch builds its style from the same order screen configuration, then
            // invokes ScreenContentLambda directly with the current composer and 0 for the change
            // flags.
            val style = VennStyles.getStyle(vennConfig.infoConfig, ScreenConfigurations.OrderScreen)
            ScreenContentLambda(fragment, style, ordersTheme, 20).invoke(currentComposer, 0)
        }
    }
}
