package app.wishlist

import com.dorravex.model.api.WishlistItem
import com.dorravex.model.shared.product.ProductState

/**
 * Keeps a wishlist page entry while its product is still among [wishlistItems]; entries that are
 * not products (headers and the like) always stay.
 */
class WishlistPredicate(private val wishlistItems: List<Any>) : suspend (Any) -> Boolean {
    override suspend fun invoke(entry: Any): Boolean {
        val product = entry as? ProductState ?: return true
        return wishlistItems.any { (it as? WishlistItem)?.productId == product.id }
    }
}
