package settings

import config.VennConfig
import config.VennSharedPreferences
import preferences.LocaleSharedPreferences

/**
 * The currency that prices show in: the customer's selection while the store's config offers it,
 * else the store's first currency.
 */
class CurrencySelectionService(
    val vennConfig: VennConfig,
    val preferences: VennSharedPreferences,
    val localePreferences: LocaleSharedPreferences,
) {
    fun currencyCode(): String? {
        val codes = vennConfig.getConfig().currencyCodes.orEmpty()
        val selected = preferences.getCurrencyCodeSelected()
        return codes.firstOrNull { it.equals(selected, ignoreCase = true) } ?: codes.firstOrNull()
    }

    /** The ISO code of the shown currency, as [currencyCode]. */
    fun code(): String? = currencyCode()
}
