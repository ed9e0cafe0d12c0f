package productcarousel

import app.product.ui2.ProductFragment
import com.dorravex.model.shared.product.ProductState

/**
 * Opens a product through the host's router; [kind] 0 uses [openProduct], any other value [openProductDetails].
 */
class ProductRouteCallback(
    val host: ProductFragment,
    val kind: Int,
) : Function1<ProductState, Unit> {

    /**
     * Only the product id reaches the router; kind 0 also passes false to openProduct.
     */
    override fun invoke(p0: ProductState) {
        when (kind) {
            0 -> host.router.goToProduct(p0.id, false)
            else -> host.router.goToProductDetails(p0.id)
        }
    }
}
