package app.basket

import com.dorravex.model.api.product.Product

/** A basket line as the basket's rows show it: the [product] and how many of it. */
data class BasketItem2(
    val product: Product,
    val quantity: Int,
)
