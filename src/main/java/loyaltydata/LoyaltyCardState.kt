package loyaltydata

import com.dorravex.model.api.product.Price

/** The account header's loyalty card: the customer's [tierName], [points] and what the points are worth ([balance]). */
data class LoyaltyCardState(
    val tierName: String? = null,
    val points: Int = 0,
    val balance: Price? = null,
)
