package productcarousel

import com.dorravex.model.shared.product.ProductState

/**
 * The carousel's products are loaded; [recommendationsMap] holds, per key, the products
 * recommended with it (filled in as they load).
 */
data class ReadyState(
    val products: List<ProductState>,
    val recommendationsMap: Map<String, ArrayList<ProductState>>,
) : RecommendationState()
