package app.ui.events

import com.dorravex.model.shared.product.ProductState

/** Hears a new quantity chosen for a product in a list (0 takes it out of the basket). */
fun interface EventListener {
    fun onQuantityUpdated(product: ProductState, quantity: Int)
}
