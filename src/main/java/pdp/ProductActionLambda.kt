package pdp

import android.content.Intent
import app.product.ui2.ProductFragment

/**
 * The product page's buttons, [role] picking one: 0 asks to be told when the chosen variation is
 * back in stock, 4 adds the product to the wishlist (or takes it out), 5 shares the product's
 * address through the system's share sheet.
 */
class ProductActionLambda(private val fragment: ProductFragment, private val role: Int) : Function0<Unit> {
    override fun invoke() {
        val model = fragment.viewModel()
        val page = model.productState.value.productInfo
        val product = page.productState ?: return
        when (role) {
            0 -> {
                val variation = page.selectedVariation ?: return
                model.subscribeToRestock(product.id, variation.id) {}
            }
            4 -> model.wishlistRepository.toggleWishlist(product.id, page.selectedVariation?.id)
            5 -> {
                val url = model.linkFormatter.formatShareUrl(product.productUrl) ?: return
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
                fragment.startActivity(Intent.createChooser(send, product.productName))
            }
            else -> throw IllegalArgumentException("No product page action $role")
        }
    }
}
