package app.paging

import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState

/**
 * Turns products from the API into the [ProductState]s that the screens show.
 */
class ImageLoader {
    /**
     * The state of [product] with its variations, name and images; [isPreview] marks a product
     * shown only as a preview.
     */
    fun toProductState(product: Product, isPreview: Boolean): ProductState =
        ProductState(id = product.id, product = product, isPreview = isPreview)

    /** An upsell row's entry: [product]'s state and whether the wishlist holds it. */
    fun map(product: Product, isInWishlist: Boolean): UpsellItem =
        UpsellItem(toProductState(product, isPreview = false), isInWishlist)
}

/** A product of the wishlist's upsell row, with whether the wishlist already holds it. */
data class UpsellItem(val product: ProductState, val isInWishlist: Boolean)
