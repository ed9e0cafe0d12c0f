package app.paging

import app.core.LocalFormat
import app.pricing.PriceUtils
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import pricing.PriceCalculator

/**
 * Turns products from the API into the [ProductState]s that the screens show, their prices
 * through the app's [priceCalculator] (its CurrencyHandler) and [localFormat].
 */
class ImageLoader(private val priceCalculator: PriceCalculator, private val localFormat: LocalFormat) {
    /**
     * The state of [product] with its variations, name, images and price; [isPreview] marks a
     * product shown only as a preview.
     */
    fun toProductState(product: Product, isPreview: Boolean): ProductState {
        val state = ProductState(id = product.id, product = product, isPreview = isPreview)
        return state.copy(currentPrice = currentPrice(state))
    }

    /**
     * The price of [state]'s shown variation for the signed-in customer, formatted as the product
     * page's price label does; against its formatted original price and percentage off when the
     * variation is on sale.
     */
    private fun currentPrice(state: ProductState): PriceState {
        val variation = state.getProductVariationStateForPricing(
            null, localFormat.currencySelection.preferences.getCustomer(), localFormat.vennConfig.infoConfig
        )
        val price = priceCalculator.currentPrice(state.product, variation)
        val text = localFormat.formatPrice(price, null)
        if (variation == null || !variation.isOnSale) {
            return PriceState.OriginalPrice(text, ProductDiscountState.NotDiscounted)
        }
        val originalPrice = priceCalculator.originalPrice(state.product, variation)
        return PriceState.OriginalPrice(
            text,
            ProductDiscountState.Discounted(localFormat.formatPrice(originalPrice, null), PriceUtils.percentOff(price, originalPrice))
        )
    }

    /** An upsell row's entry: [product]'s state and whether the wishlist holds it. */
    fun map(product: Product, isInWishlist: Boolean): UpsellItem =
        UpsellItem(toProductState(product, isPreview = false), isInWishlist)
}

/** A product of the wishlist's upsell row, with whether the wishlist already holds it. */
data class UpsellItem(val product: ProductState, val isInWishlist: Boolean)
