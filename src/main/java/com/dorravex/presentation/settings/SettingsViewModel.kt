package com.dorravex.presentation.settings

import androidx.lifecycle.ViewModel
import app.di.generated.AccountDetailsActions
import app.payment.PaymentRepository
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyHandler
import dispatchers.DispatcherProvider
import preferences.LocaleSharedPreferences
import settings.CurrencySelectionService

/**
 * View model of the settings screen: language ([localeSharedPreferences], [localeUtil]), currency
 * ([currencySelectionService], [currencyHandler]) and payment ([paymentRepository]) settings.
 */
class SettingsViewModel(
    val vennSharedPreferences: VennSharedPreferences,
    val localeSharedPreferences: LocaleSharedPreferences,
    val currencySelectionService: CurrencySelectionService,
    val localeUtil: AccountDetailsActions,
    val vennConfig: VennConfig,
    val paymentRepository: PaymentRepository,
    val dispatcherProvider: DispatcherProvider,
    val currencyHandler: CurrencyHandler,
) : ViewModel()
