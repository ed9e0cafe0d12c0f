package pdp

import app.product.ui2.ProductFragment

/**
 * Values the product page shows, [role] picking one: 0 the price of the chosen variation in the
 * customer's currency format (null without a price), 1 whether the wishlist holds the product.
 */
class ProductValueLambda(private val fragment: ProductFragment, private val role: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val model = fragment.viewModel()
        val page = model.productState.value.productInfo
        return when (role) {
            0 -> page.price?.let { price ->
                price.amount?.toBigDecimalOrNull()?.let { model.localFormat.formatPrice(it, price.currencyCode) }
            }
            1 -> page.productState?.let { model.wishlistRepository.isWishlisted(it.id) } ?: false
            else -> throw IllegalArgumentException("No product page value $role")
        }
    }
}
