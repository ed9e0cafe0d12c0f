package productpage

import com.dorravex.model.api.BasketItem

/** What a product page's bar shows of the shop: the [basket]'s lines. */
data class ProductPageState(val basket: Basket = Basket()) {
    /** The basket's lines ([basketItems]), each with its quantity. */
    data class Basket(val basketItems: List<BasketItem> = emptyList())
}
