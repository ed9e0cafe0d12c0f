package productactions

import com.dorravex.model.shared.product.ProductState

/** Sets the basket quantity of a product card's product to the new quantity. */
interface QuantityUpdateAction : (ProductState, Int) -> Unit
