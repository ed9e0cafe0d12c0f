package pricing

import com.dorravex.model.api.product.Price
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.shared.product.ProductVariationState
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Whether a cell shows one "from" price: the config enables from-prices and every variation costs
 * the product's lowest price ([globalLowestPriceAmount]).
 */
fun allVariantsSamePrice(
    showFromPriceEnabled: Boolean,
    variations: List<ProductVariationState>,
    globalLowestPriceAmount: Price?,
): Boolean {
    val lowest = globalLowestPriceAmount?.amount?.toBigDecimalOrNull() ?: return false
    if (!showFromPriceEnabled || variations.isEmpty()) return false
    return variations.all { it.price?.amount?.toBigDecimalOrNull()?.compareTo(lowest) == 0 }
}

/**
 * "[startFromText] price" for the cheapest selling plan's price, or for [fallbackOriginalPrice]
 * when the plan has no price; null when neither has an amount.
 */
fun buildPriceLabel(cheapestSellingPlan: SellingPlan, startFromText: String, fallbackOriginalPrice: Price?): String? {
    val price = cheapestSellingPlan.price?.takeIf { it.amount?.toBigDecimalOrNull() != null } ?: fallbackOriginalPrice
    val amount = price?.amount?.toBigDecimalOrNull() ?: return null
    return "$startFromText ${formatAmount(amount, price.currencyCode)}"
}

/** [amount] in the default locale's currency format, in [currencyCode] when it is ISO 4217. */
private fun formatAmount(amount: BigDecimal, currencyCode: String?): String {
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
    currencyCode?.let { code ->
        runCatching { Currency.getInstance(code.uppercase(Locale.ROOT)) }.getOrNull()?.let { format.currency = it }
    }
    return format.format(amount)
}
