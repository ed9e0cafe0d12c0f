package com.dorravex.presentation.currency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currency.LoadCurrencyCoroutine
import app.currency.api.CurrencyEndpoint
import app.currency.api.MarketRates
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyHandler
import com.dorravex.model.config.InternationalPricingOption
import kotlinx.coroutines.launch
import preferences.LocaleSharedPreferences

/**
 * The currency picker: the shopper's market from the platform API ([repository]), the selected
 * currency in [sharedPrefs] and the country in [localePrefs].
 */
class CurrencyViewModel(
    val repository: CurrencyEndpoint,
    val sharedPrefs: VennSharedPreferences,
    val localePrefs: LocaleSharedPreferences,
    val currencyHandler: CurrencyHandler,
    val config: VennConfig,
) : ViewModel() {
    /** True once the market has been looked up (or the fallback applied). */
    val loading = MutableLiveData(false)

    private val mutableSelectedCurrency = MutableLiveData<String?>(sharedPrefs.getCurrencyCodeSelected())
    val selectedCurrency: LiveData<String?> = mutableSelectedCurrency

    private val mutableSelectedOption = mutableStateOf(currentOption())

    /** The option the picker highlights: the stored currency and country. */
    val selectedOption: State<InternationalPricingOption> = mutableSelectedOption

    private fun currentOption() =
        InternationalPricingOption(sharedPrefs.getCurrencyCodeSelected(), localePrefs.getCountryCode())

    init {
        viewModelScope.launch { LoadCurrencyCoroutine(this@CurrencyViewModel)(this) }
    }

    /** Takes the market's country as the default and its currency when none was chosen yet. */
    fun applyRates(rates: MarketRates) {
        rates.countryCode?.let { localePrefs.setDefaultCountry(it) }
        if (sharedPrefs.getCurrencyCodeSelected() == null && rates.currencyCode != null) {
            sharedPrefs.setCurrencyCodeSelected(rates.currencyCode)
        }
        mutableSelectedCurrency.postValue(sharedPrefs.getCurrencyCodeSelected())
        mutableSelectedOption.value = currentOption()
    }
}
