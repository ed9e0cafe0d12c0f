package app.startup

import com.dorravex.android.startup.SplashActivityViewModel
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.flow.update

/**
 * Puts a store config into the splash screen's state flows: its lockout settings into
 * [SplashActivityViewModel.systemInfo] and its first enabled language into the state's locale
 * (a config without languages keeps the locale there is).
 */
internal fun SplashActivityViewModel.stateFlow(config: InfoConfig) {
    systemInfo.value = config.systemInfo
    val language = config.enabledLanguages.firstOrNull()
    mutableState.update { state -> state.copy(locale = language ?: state.locale) }
}
