package catalog

import app.paging.ImageLoader
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.product.Product
import kotlin.coroutines.Continuation

/**
 * Joins a story's pages of products with the wishlist: each page's products become upsell items
 * ([ImageLoader.map]) that tell whether the wishlist holds them. The combining transform of the story
 * screen's products flow, in its compiled form (the pages, the wishlist's items, a continuation).
 */
class ProductMappingLambda(
    private val productStateMapper: ImageLoader,
    completion: Continuation<*>?,
    arity: Int,
) : Function3<Any?, Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pages: Any?, wishlist: Any?, continuation: Continuation<Any?>): Any? {
        val wishlisted = (wishlist as List<WishlistItem>).map { it.productId }.toSet()
        return (pages as List<List<Product>>).map { page ->
            page.map { productStateMapper.map(it, it.id in wishlisted) }
        }
    }
}
