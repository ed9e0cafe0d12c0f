package app.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.AnimatedCtaState
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import config.VennConfig
import labels.ThemedLabel
import selector.FragmentAction
import selector.VariationCallback
import selector.VariationSelectorState
import variations.StockStatus

/**
 * The variation tray's content for the tray's state (callbacks2's `ProductComposableLambda` 0):
 * the product's name, its variations (the [selectedVariation] in the theme's selected style; a tap
 * hands the variation to [onSelected]), how much of it the [closestStore] holds when the config has
 * store stock, the sold-out line while the sticky button's last state ([ctaStates]) is sold out, and the
 * basket link ([openBasket]).
 */
@Composable
fun VariationSelectorContent(
    modifier: Modifier,
    ctaStates: List<AnimatedCtaState>,
    productState: ProductState,
    closestStore: StoreStockLocation?,
    storeAvailability: StockStatus,
    theme: VariationSelectorTrayTheme?,
    config: VennConfig,
    selectedVariation: ProductVariationState,
    trayState: VariationSelectorState,
    onSelected: VariationCallback,
    openBasket: FragmentAction,
) {
    Column(modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ThemedLabel(text = productState.productName, theme = theme?.title)
        for (variation in productState.variations) {
            ThemedLabel(
                text = variation.name,
                theme = if (variation.id == selectedVariation.id) theme?.selectedListItem ?: theme?.listItem else theme?.listItem,
                onClick = { onSelected(variation) },
            )
        }
        val hasStoreStock = !config.currentConfig().storeStockConfig?.locations.isNullOrEmpty()
        if (hasStoreStock && closestStore != null) {
            val availability = when (storeAvailability) {
                StockStatus.NOT_AVAILABLE -> R.string.pdp_out_of_stock
                StockStatus.LOW_STOCK -> R.string.pdp_low_stock
                StockStatus.AVAILABLE -> R.string.variation_store_in_stock
            }
            ThemedLabel(text = stringResource(availability), theme = theme?.listItem)
        }
        if (ctaStates.lastOrNull() == AnimatedCtaState.WishlistSoldOutState) {
            ThemedLabel(text = stringResource(R.string.pdp_out_of_stock), theme = theme?.addToBasket)
        }
        ThemedLabel(text = stringResource(R.string.basket_title), theme = theme?.listItem, onClick = { openBasket() })
    }
}
