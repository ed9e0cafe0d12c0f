/*
 * Keeps the variation selector tray's view state and turns user actions into updates of it.
 * Selecting a variation first works out store availability from the product's per-store stock,
 * when a closest store is known. It then records the selection and replays the CTA animation for
 * it. The CTA animation and adding to the basket run as coroutines in the view model scope. Each
 * receives this view model, so they read and update the same mutable state. buyNow either calls
 * back at once or goes through addToBasket with no variation id.
 */
package com.dorravex.android.feature.variationSelector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsRepository
import basket.BasketItemMapper
import category.CategoryRepository
import config.VennConfig
import config.VennSharedPreferences
import app.paging.ImageLoader
import restock.RestockNotificationsRepository
import variations.AddToBasketCoroutine
import app.ui.callbacks2.ApplyCtaStateCoroutine
import variations.StockStatus
import app.ui.callbacks2.ViewState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.AnimatedCtaState
import config.VennConfig as ConfigProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VariationSelectorViewModel(
    internal val vennConfig: VennConfig,
    internal val basketRepository: BasketItemMapper,
    internal val productService: CategoryRepository,
    internal val restockNotificationsRepository: RestockNotificationsRepository,
    internal val productStateMapper: ImageLoader,
    internal val vennSharedPreferences: VennSharedPreferences,
    analyticsRepository: AnalyticsRepository
) : ViewModel() {

    /**
     * Starts with every field null, so readers must handle having no product, selection or store
     * yet.
     */
    internal val mutableState: MutableStateFlow<ViewState> =
        MutableStateFlow(ViewState(null, null, null, null, null, null))
    val state: StateFlow<ViewState> = mutableState

    fun animateAddToCart(
        cartAnimationFinished: () -> Unit,
        isFromWishlist: Boolean,
    ) {
        val data = state.value.productState
        val animatedStickyCta =
            (vennConfig as ConfigProvider).theme.productPageTheme?.variationSelectorTrayTheme?.animatedStickyCta
        // The sold-out state applies only to a selected variation known to be out of stock whose
        // product is known not to be restockable. Any other out-of-stock selection, including one
        // with no product loaded, gets the notify state. No selection or unknown stock gets the
        // cart state. The value is null when the theme configures no animated sticky CTA.
        val ctaState =
            if (state.value.selectedVariation?.isInStock == false && data?.isRestockable == false) {
                animatedStickyCta?.get(AnimatedCtaState.WishlistSoldOutState)
            } else if (state.value.selectedVariation?.isInStock == false) {
                animatedStickyCta?.get(AnimatedCtaState.WishlistNotifyState)
            } else {
                animatedStickyCta?.get(AnimatedCtaState.WishlistCartState)
            }

        viewModelScope.launch {
            ApplyCtaStateCoroutine(
                data,
                animatedStickyCta,
                isFromWishlist,
                ctaState,
                this@VariationSelectorViewModel,
                cartAnimationFinished
            ).apply()
        }
    }

    fun selectVariation(variation: ProductVariationState?) {
        // Store availability is recomputed only when a closest store is known; otherwise the
        // previous value is kept.
        if (state.value.closestStore != null) {
            val locationStock =
                if (state.value.productState != null && state.value.productState?.storeStock != null) {
                    state.value.productState?.storeStock?.get(state.value.closestStore?.locationId)
                        ?.find { it.variationId == variation?.id }
                } else {
                    null
                }
            val quantity = locationStock?.quantity

            // A missing stock entry, missing quantity or 0 gives NOT_AVAILABLE. A quantity of 1 to
            // 3 (for example 2) gives LOW_STOCK, and 4 or more gives AVAILABLE. A negative
            // quantity falls through to NOT_AVAILABLE.
            val storeAvailability = when {
                locationStock == null || quantity == null -> StockStatus.NOT_AVAILABLE
                quantity == 0 -> StockStatus.NOT_AVAILABLE
                quantity in 1..3 -> StockStatus.LOW_STOCK
                quantity > 3 -> StockStatus.AVAILABLE
                else -> StockStatus.NOT_AVAILABLE
            }

            mutableState.update { it.copy(storeAvailability = storeAvailability) }
        }

        mutableState.update { currentState ->
            currentState.copy(
                selectedVariation = variation
            )
        }

        // This runs after the selection update, so the CTA state is chosen from the new selection.
        animateAddToCart({}, false)
    }

    fun addToBasket(variationId: String?, onBasketUpdated: (Any?) -> Unit) {
        viewModelScope.launch {
            AddToBasketCoroutine(this@VariationSelectorViewModel, variationId, onBasketUpdated)
        }
    }

    /**
     * Selects the variation [variationId] of the tray's product (none, when the product has no such
     * variation); [onSelected] then gets it.
     */
    fun selectVariation(variationId: String, onSelected: (Any?) -> Unit) {
        // If no product is loaded or no variation matches, null is selected, which clears the
        // selection.
        val variation = state.value.productState?.variations?.firstOrNull { it.id == variationId }
        selectVariation(variation)
        onSelected(variation)
    }

    /** Adds one of [variation] to the basket; the tray follows the basket through its state. */
    fun addToBasket(variation: ProductVariationState) = addToBasket(variation.id) {}

    /**
     * Buys the selected variation now: with [addSelected] it goes into the basket first, and [onAdded]
     * runs once it is there (not when the tray holds no product or variation).
     */
    fun buyNow(onAdded: () -> Unit, addSelected: Boolean) {
        if (!addSelected) {
            onAdded()
            return
        }
        // The variation id passed is null. onAdded runs only when the callback receives a non-null
        // value.
        addToBasket(null) { lines -> if (lines != null) onAdded() }
    }
}
