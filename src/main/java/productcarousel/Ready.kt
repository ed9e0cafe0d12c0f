/*
 * Recommendation state once loaded: products plus a string-keyed product map, which the list-only
 * constructor leaves empty.
 */
package productcarousel

import com.dorravex.model.api.product.Product
import java.util.ArrayList
import java.util.HashMap

data class Ready(
    val products: List<Product>,
    val recommendationsMap: Map<String, Product>,
) : RecommendationState() {
    constructor(products: ArrayList<Product>) : this(products, HashMap())
}
