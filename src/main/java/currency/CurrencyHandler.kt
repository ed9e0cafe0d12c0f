package currency

import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductVariationState
import config.VennConfig
import java.math.BigDecimal
import config.VennSharedPreferences
import pricing.PriceCalculator

/**
 * The customer's shop currency: the one they selected, kept in [preferences], among the currency
 * codes that the store's config offers. Product labels take their prices from it ([PriceCalculator]).
 */
class CurrencyHandler(private val preferences: VennSharedPreferences) : PriceCalculator {
    /**
     * Brings the selected currency in line with [vennConfig]'s currency codes: a selection that the
     * store no longer offers is dropped, so prices show in the store's own currency again. A config
     * without currency codes leaves the selection as it is.
     */
    fun applyConfig(vennConfig: VennConfig) {
        val codes = vennConfig.getConfig().currencyCodes
        if (codes.isNullOrEmpty()) return
        val selected = preferences.getCurrencyCodeSelected() ?: return
        if (codes.none { it.equals(selected, ignoreCase = true) }) {
            preferences.setCurrencyCodeSelected(null)
        }
    }

    /** [applyConfig] under the name the settings switch calls. */
    fun refresh(vennConfig: VennConfig) = applyConfig(vennConfig)

    /** [currentPrice] under the name the product tray reads it by. */
    fun getCurrentPrice(product: Product?, variation: ProductVariationState?): BigDecimal = currentPrice(product, variation)

    /** [originalPrice] under the name the product tray reads it by. */
    fun getOldPrice(product: Product?, variation: ProductVariationState?): BigDecimal = originalPrice(product, variation)
}
