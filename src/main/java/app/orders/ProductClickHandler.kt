/*
 * Turns a product click into navigation: caseIndex 0 opens the product through goToProduct with
 * false, and any other value opens product details.
 */
package app.orders

import app.navigation.Router
import com.dorravex.model.shared.product.ProductState

class ProductClickHandler(
    private val fragment: OrdersFragment,
    private val caseIndex: Int,
) : (ProductState) -> Unit {

    override fun invoke(state: ProductState) {
        when (caseIndex) {
            0 -> fragment.router.goToProduct(state.id, false)
            else -> fragment.router.goToProductDetails(state.id)
        }
    }
}
