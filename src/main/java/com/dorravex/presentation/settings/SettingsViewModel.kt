package com.dorravex.presentation.settings

import androidx.lifecycle.ViewModel
import app.di.generated.AccountDetailsActions
import app.payment.PaymentRepository
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyHandler
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import preferences.LocaleSharedPreferences
import settings.CurrencySelectionService
import settingsui.SettingsEvent
import settingsui.SettingsState
import settingsui.ShowSettingsItem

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
) : ViewModel() {
    /**
     * The config's currencies, languages and countries (its country mappings), each with the one
     * now chosen; a setting the store offers no options for is not shown.
     */
    val mutableState = MutableStateFlow(
        vennConfig.currentConfig().let { config ->
            SettingsState(
                currency = config.currencyCodes.orEmpty().takeIf { it.isNotEmpty() }
                    ?.let { ShowSettingsItem(it, currencySelectionService.currencyCode()) },
                language = config.enabledLanguages.takeIf { it.isNotEmpty() }
                    ?.let { ShowSettingsItem(it, localeSharedPreferences.locale ?: it.first()) },
                country = config.countryMappings.keys.toList().takeIf { it.isNotEmpty() }
                    ?.let { ShowSettingsItem(it, localeSharedPreferences.getCountryCode()) },
            )
        }
    )
    val state: StateFlow<SettingsState> = mutableState

    /** What the screen does once the settings are written. */
    val mutableEvents = MutableSharedFlow<SettingsEvent>(extraBufferCapacity = 1)

    val configProvider: VennConfig
        get() = vennConfig

    val currencyRepository: VennSharedPreferences
        get() = vennSharedPreferences

    val marketRepository: LocaleSharedPreferences
        get() = localeSharedPreferences
}
