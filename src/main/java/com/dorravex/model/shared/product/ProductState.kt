package com.dorravex.model.shared.product

import com.dorravex.model.api.product.Price
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductOption
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.api.product.StoreStock
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImageConfig

/**
 * A product as the catalogue, product page, basket and wishlist show it: the platform API's
 * [product] with its variations' states, the formatted [currentPrice], what the basket holds of it
 * and the flags the screens set. [storeStock] maps a store's location id to its stock per
 * variation.
 */
data class ProductState(
    val id: String,
    val product: Product? = null,
    val productName: String = product?.title ?: "",
    val variations: List<ProductVariationState> = product?.variations?.map { ProductVariationState.from(it) } ?: emptyList(),
    val currentPrice: PriceState = PriceState.OriginalPrice("", ProductDiscountState.NotDiscounted),
    val productUrl: String? = null,
    val isRestockable: Boolean = false,
    val isPreview: Boolean = false,
    val isFirstProductInList: Boolean = false,
    val hasBundleProducts: Boolean = false,
    val note: String? = null,
    val basketQuantity: ProductQuantityState = ProductQuantityState.Unknown,
    val imageOverlayTags: List<ProductTagState> = emptyList(),
    val storeStock: Map<String, List<StoreStock>>? = null,
    val isCarouselItem: Boolean = false,
) {
    /** True when no variation is in stock. */
    val isOutOfStock: Boolean
        get() = variations.none { it.isInStock }

    /** True when any variation is on sale. */
    val isOnSale: Boolean
        get() = variations.any { it.isOnSale }

    /** The product can only be bought on a selling plan. */
    val isSubscriptionOnly: Boolean
        get() = product?.requiresSellingPlan == true

    val options: List<ProductOption>?
        get() = product?.options

    val imagesList: List<ImageConfig>?
        get() = product?.images

    val imagesUrl: List<String>
        get() = imagesList.orEmpty().map { it.url }

    /** The first image's URL, null when there is none. */
    val imageUrl: String?
        get() = imagesUrl.firstOrNull()

    val relatedProductIds: List<String>
        get() = product?.relatedProducts.orEmpty().mapNotNull { it.productId }

    /** The lowest variation price; prices without a readable amount are skipped. */
    val cheapestPrice: Price?
        get() = variations.mapNotNull { it.price }.filter { it.amountOrNull() != null }.minByOrNull { it.amountOrNull()!! }

    /** The selling plan with the lowest price over all variations. */
    val cheapestSellingPlan: SellingPlan?
        get() = variations.flatMap { it.sellingPlans }.filter { it.price.amountOrNull() != null }
            .minByOrNull { it.price.amountOrNull()!! }

    /**
     * The variation whose prices the screens show for this customer: [variationState] when given,
     * else the first in-stock variation, else the first one (null when there are none). A customer
     * tagged with the shop's wholesale tag gets the variation's wholesale price and compare-at
     * price where the product has them.
     */
    fun getProductVariationStateForPricing(
        variationState: ProductVariationState?,
        customer: Customer?,
        infoConfig: InfoConfig
    ): ProductVariationState? {
        val variation = variationState
            ?: variations.firstOrNull { it.isInStock }
            ?: variations.firstOrNull()
            ?: return null
        val wholesaleTag = infoConfig.wholesaleTag
        if (customer == null || wholesaleTag.isNullOrEmpty() || !customer.tags.contains(wholesaleTag)) {
            return variation
        }
        val wholesale = product?.wholesalePricing?.firstOrNull { it.variationId == variation.id } ?: return variation
        return variation.copy(
            price = wholesale.price ?: variation.price,
            compareAtPrice = wholesale.compareAtPrice ?: variation.compareAtPrice
        )
    }
}
