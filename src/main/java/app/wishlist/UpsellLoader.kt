/*
 * Builds the upsell list from the configured category and stores it in the view model state.
 */
package app.wishlist

import com.dorravex.model.api.Category
import com.dorravex.ui.wishlist.WishlistViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import product.CategoryQuery

suspend fun WishlistViewModel.loadUpsell() {
    val wishlist = offerService.getItems()
    val upsell =
        run {
            // With no configured category id the upsell becomes an empty list, though the wishlist
            // was already fetched above.
            val categoryId = configProvider.getConfig().wishlistUpsellCategoryId ?: return@run emptyList()
            val category = Category(id = categoryId)
            // Uses only the first non-null emission; a product is flagged when any wishlist item
            // has its id.
            val products = productRepository.getProducts(CategoryQuery(category)).filterNotNull().first()
            products.map { product ->
                val isInWishlist = wishlist.any { it.productId == product.id }
                imageLoader.map(product, isInWishlist)
            }
        }
    stateFlow.update { it.copy(upsell = upsell) }
}
