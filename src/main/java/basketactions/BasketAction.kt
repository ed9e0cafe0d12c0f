package basketactions

import com.dorravex.model.shared.product.ProductState

/** Adds a product card's product to the basket. */
interface BasketAction : (ProductState) -> Unit
