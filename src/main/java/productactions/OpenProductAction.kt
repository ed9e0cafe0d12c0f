package productactions

import com.dorravex.model.shared.product.ProductState

/** Opens the product page of the product whose card was tapped (a related product's card). */
interface OpenProductAction : (ProductState) -> Unit
