package com.dorravex.presentation.settings

import androidx.lifecycle.ViewModel
import app.di.generated.AccountDetailsActions
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyHandler
import preferences.LocaleSharedPreferences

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
) : ViewModel()
