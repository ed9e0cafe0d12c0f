package story

import app.cart.addToBasket
import com.dorravex.model.api.product.Product

/**
 * The taps on a product of a story's carousel, [role] picking one: 0 and 3 add it to the wishlist
 * (or take it out), 1 and 4 put it in the basket, 2 and 5 ask to be told when it is back in stock
 * (0 to 2 for the product story, 3 to 5 for the story page; each pair does the same).
 */
class StoryActionLambda(private val fragment: ProductStoryFragment, private val role: Int) : Function1<Product, Unit> {
    override fun invoke(product: Product) {
        val model = fragment.productViewModel()
        when (role) {
            0, 3 -> fragment.wishlistRepository.toggleWishlist(product.id, null)
            1, 4 -> {
                val variation = product.variations.firstOrNull { it.availableForSale }
                addToBasket(model.basketRepository, product.id, variation?.variationId, 1, null, null)
            }
            2, 5 -> {
                val variation = product.variations.firstOrNull { !it.availableForSale } ?: return
                model.subscribeToRestock(product.id, variation.variationId) {}
            }
            else -> throw IllegalArgumentException("No story action $role")
        }
    }
}
