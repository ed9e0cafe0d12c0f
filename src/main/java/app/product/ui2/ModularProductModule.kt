package app.product.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import basket.BasketItemMapper
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import config.VennSharedPreferences
import modules.ModuleViews
import pdp.ProductEventLambda
import pdp.ProductValueLambda

/**
 * One module ([section]) of the modular product page, for the page's product as [viewModel] holds
 * it (nothing before it has loaded), drawn by the module's kind ([ModuleViews.ModuleContent]); a
 * variation picked in it goes to [listener] (the page's variation callback). The page's themes,
 * services, customer and other callbacks are handed on in the order the page's modules take them;
 * the selector modules drawn here need none of them.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ModularProductHost(
    section: ModuleConfig,
    viewModel: ModularProductViewModel,
    trayTheme: VariationSelectorTrayTheme?,
    cellTheme: ProductCellTheme?,
    productActions: BasketItemMapper,
    sessionStore: VennSharedPreferences,
    customer: Customer,
    value: ProductValueLambda?,
    callbacks: ProductActionLambda?,
    listener: ProductActionHandler,
    event: ProductEventLambda?,
) {
    val state by viewModel.productState.collectAsState()
    val product = state.productInfo.productState ?: return
    ModuleViews.ModuleContent(section, product, listener, currentComposer, 0)
}
