package app.ui.lambda

import com.dorravex.model.shared.product.ProductState

/**
 * The product that a link was followed from (a product page's buttons): the link handler shares
 * its URL or buys it.
 */
data class ProductActionPayload(val productState: ProductState)
