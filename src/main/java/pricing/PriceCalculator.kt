package pricing

import com.dorravex.model.api.product.Price
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductVariationState
import java.math.BigDecimal

/**
 * The prices that a product's labels show, as numbers: the price of the chosen variation (or the
 * product's cheapest), the product's lowest price and the original (compare-at) price.
 * A missing or unreadable amount counts as zero.
 */
interface PriceCalculator {
    /** The chosen [variation]'s price, else the cheapest of [product]'s variations. */
    fun currentPrice(product: Product?, variation: ProductVariationState?): BigDecimal =
        amount(variation?.price) ?: lowestPrice(product)

    /** The lowest price over [product]'s variations. */
    fun lowestPrice(product: Product?): BigDecimal =
        product?.variations?.mapNotNull { amount(it.price) }?.minOrNull() ?: BigDecimal.ZERO

    /** The chosen [variation]'s compare-at price, else its current price. */
    fun originalPrice(product: Product?, variation: ProductVariationState?): BigDecimal =
        amount(variation?.compareAtPrice) ?: currentPrice(product, variation)

    private fun amount(price: Price?): BigDecimal? = price?.amount?.toBigDecimalOrNull()
}
