package app.product.tray

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.product.ui2.ProductActionLambda
import app.ui.callbacks.UiLambda
import app.ui.callbacks2.ComposableLambda
import app.ui.compose4.ListItemRenderer
import com.dorravex.android.R
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import config.VennConfig
import labels.ThemedLabel
import labels.invokeComposable
import selector.FragmentAction
import selector.VariationCallback

/**
 * The tray in which a variation of [productState] is picked, in the post-compiler form that its
 * restart lambda (callbacks2's [ComposableLambda] 0) calls: the [variations] as the tray's rows
 * (ListItemRenderer 3: a tap hands the variation to [onVariationClick], the product page's
 * [ProductActionLambda]); the store row, when the config has store stock and a closest store
 * [stockLocation] is known (a tap hands its coordinates to [onStoreClick], missing ones as "");
 * for the [selectedVariation]: [notifyMe] (UiLambda 8, the restock request) when it is out of stock
 * and the product restockable, else the add-to-basket button (the tray theme's [addToBasket][VariationSelectorTrayTheme.addToBasket]
 * label) that runs [onBuyNow]; then the basket link ([openBasket]) and Done ([onDone] gets the
 * selected variation). [ctaStates] are the sticky button's animated states: while the last is
 * [WishlistNotifyState][com.dorravex.model.theme.plp.AnimatedCtaState.WishlistNotifyState] the
 * button offers the restock request.
 */
@Suppress("UNCHECKED_CAST")
fun VariationSelectorTray(
    variations: List<*>,
    productState: ProductState?,
    stockLocation: StoreStockLocation?,
    notifyMe: UiLambda,
    theme: VariationSelectorTrayTheme,
    config: VennConfig,
    selectedVariation: ProductVariationState?,
    ctaStates: List<*>,
    onDone: VariationCallback,
    onVariationClick: (ProductVariationState) -> Unit,
    onBuyNow: (ProductVariationState) -> Unit,
    openBasket: FragmentAction,
    onStoreClick: (String, String) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val c = composer.startRestartGroup(-1418215107)
    val rows = ListItemRenderer(variations, onVariationClick, selectedVariation, theme, 3) as Function4<Any?, Any?, Any?, Any?, Any?>
    val hasStoreStock = !config.currentConfig().storeStockConfig?.locations.isNullOrEmpty()
    invokeComposable(c) {
        Column(Modifier.fillMaxWidth()) {
            LazyColumn(Modifier.fillMaxWidth().weight(1f, fill = false)) {
                items(variations.size) { index -> rows(this, index, currentComposer, 0) }
            }
            if (hasStoreStock && stockLocation != null) {
                ThemedLabel(
                    text = stringResource(R.string.variation_store_directions),
                    theme = theme.listItem,
                    onClick = { onStoreClick(stockLocation.latitude?.toString() ?: "", stockLocation.longitude?.toString() ?: "") },
                )
            }
            if (selectedVariation != null) {
                val soldOut = !selectedVariation.isInStock ||
                    ctaStates.lastOrNull() == com.dorravex.model.theme.plp.AnimatedCtaState.WishlistNotifyState
                if (soldOut && productState != null && productState.isRestockable) {
                    ThemedLabel(text = stringResource(R.string.pdp_notify_me), theme = theme.addToBasket, onClick = { notifyMe(productState) })
                } else if (selectedVariation.isInStock) {
                    ThemedLabel(
                        text = theme.addToBasket?.text ?: stringResource(R.string.pdp_add_to_basket),
                        theme = theme.addToBasket,
                        onClick = { onBuyNow(selectedVariation) },
                    )
                }
            }
            ThemedLabel(text = stringResource(R.string.basket_title), theme = theme.listItem, onClick = { openBasket() })
            ThemedLabel(text = stringResource(R.string.variation_done), theme = theme.listItem, onClick = { onDone(selectedVariation) })
        }
    }
    c.endRestartGroup()?.updateScope(
        ComposableLambda(
            variations, productState, stockLocation, notifyMe, theme, config, selectedVariation, ctaStates, onDone,
            onVariationClick, onBuyNow, openBasket, onStoreClick, changed, changed1,
        ),
    )
}
