package com.dorravex.presentation.settings

import androidx.lifecycle.ViewModel
import app.di.generated.AccountDetailsActions
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import markets.MarketEntry
import markets.MarketSelection
import markets.MarketsState
import preferences.LocaleSharedPreferences
import settingsui.SettingsEvent

/**
 * View model of the markets screen: the market's language ([localeSharedPreferences], [localeUtil])
 * and currency ([currencyHandler]) that the app config ([vennConfig]) offers.
 */
class MarketsConfigViewModel(
    val vennSharedPreferences: VennSharedPreferences,
    val localeSharedPreferences: LocaleSharedPreferences,
    val localeUtil: AccountDetailsActions,
    val vennConfig: VennConfig,
    val currencyHandler: CurrencyHandler,
) : ViewModel() {
    /** The config's markets (its country mappings, a store key by country) and the one now chosen. */
    val mutableState = MutableStateFlow(
        MarketsState(
            vennConfig.currentConfig().countryMappings.map { (country, storeKey) -> marketOf(country, storeKey) },
            MarketSelection(
                vennConfig.currentConfig().storeKey ?: "",
                selectedCountry() ?: "",
                selectedCurrency() ?: "",
                listOfNotNull(selectedLanguage()),
            ),
        )
    )
    val state: StateFlow<MarketsState> = mutableState

    /** What the screen does once a switch is written. */
    val mutableEvents = MutableSharedFlow<SettingsEvent>(extraBufferCapacity = 1)

    /** The language a market without its own languages is given. */
    val defaultLanguage: String
        get() = vennConfig.currentConfig().enabledLanguages.firstOrNull() ?: ""

    val configProvider: VennConfig
        get() = vennConfig

    val configRefresher: CurrencyHandler
        get() = currencyHandler

    val currencyRepository: VennSharedPreferences
        get() = vennSharedPreferences

    val marketRepository: LocaleSharedPreferences
        get() = localeSharedPreferences

    fun selectedLanguage(): String? = localeSharedPreferences.locale

    fun selectedCountry(): String? = localeSharedPreferences.getCountryCode()

    fun selectedCurrency(): String? = vennSharedPreferences.getCurrencyCodeSelected()

    private fun marketOf(country: String, storeKey: String): MarketEntry {
        val config = vennConfig.currentConfig()
        val languages = config.countryLanguages?.get(country.lowercase()) ?: config.enabledLanguages
        val currency = (listOfNotNull(config.defaultInternationalPricingOptions) + config.internationalPricingOptions)
            .firstOrNull { it.countryCode.equals(country, ignoreCase = true) }?.currencyCode
        return MarketEntry(storeKey, country, null, currency ?: "", languages, languages.firstOrNull() ?: "")
    }
}
