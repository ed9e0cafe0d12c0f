package productcarousel

import com.dorravex.model.api.product.Product

/**
 * A product carousel's quantity change: the product and its new quantity (the story hands it its
 * product view model's `onQuantityUpdated`).
 */
typealias ActionCallback = (Product, Int) -> Unit
