package app.ui.callbacks

import com.dorravex.model.shared.product.ProductState

/** An action on a product, given its state (ClickActionLambda 6: an out-of-stock variation's product). */
typealias ProductStateAction = (ProductState) -> Unit
