package app.core

import config.VennConfig
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import settings.CurrencySelectionService

/** The localised formats that screens show prices in: the store's config and the shown currency. */
class LocalFormat(val vennConfig: VennConfig, val currencySelection: CurrencySelectionService) {
    /** The currency that prices show in; its `code()` is the ISO code. */
    val currency: CurrencySelectionService get() = currencySelection

    /**
     * [price] in the customer's locale, in [currencyCode] or else the shown currency; a code that
     * isn't ISO 4217 leaves the locale's own currency symbol.
     */
    fun formatPrice(price: BigDecimal, currencyCode: String?): String {
        val tag = currencySelection.localePreferences.locale?.takeIf { it.isNotBlank() }
        val format = NumberFormat.getCurrencyInstance(tag?.let(Locale::forLanguageTag) ?: Locale.getDefault())
        (currencyCode ?: currencySelection.currencyCode())?.let { code ->
            runCatching { Currency.getInstance(code.uppercase(Locale.ROOT)) }.getOrNull()?.let { format.currency = it }
        }
        return format.format(price)
    }
}
