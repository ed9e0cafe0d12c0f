package app.subscription

import app.basket.ActionHandler
import app.product.ui2.FetchBatchCont
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.theme.base.LabelTheme

/*
 * What the product tray's views (ProductViews.kt) call beside the page's own state and view model.
 */

/** The tray's restock request for a product with nothing in stock, run from its selectors' notify-me button. */
fun interface ProductCellState {
    fun invoke()
}

/** Closes the product tray. */
fun interface ProductCellCallbacks {
    fun invoke()
}

/** The store's variation selector modules of the product page (single, options and dropdown selectors). */
fun ModularProductViewModel.getVariationSelectors(): List<ModuleConfig> =
    vennConfig.moduleConfigs.filter {
        it.moduleType == ModuleType.VSingleVariationSelector ||
            it.moduleType == ModuleType.VOptionsSelector ||
            it.moduleType == ModuleType.VDropdownVariationSelector
    }

/**
 * A variation was chosen in the tray. A tray without an add-to-basket button ([addToBasket] theme
 * null) puts the product in the basket at once ([handler]) and closes ([dismiss]); with the button,
 * the choice waits for it. Nothing happens before the page's product has loaded.
 */
fun onVariationSelected(
    viewModel: ModularProductViewModel,
    addToBasket: LabelTheme?,
    state: FetchBatchCont,
    handler: ActionHandler,
    dismiss: ProductCellCallbacks,
) {
    if (addToBasket != null || state.productData.productState == null) return
    handler.invoke(viewModel)
    dismiss.invoke()
}
