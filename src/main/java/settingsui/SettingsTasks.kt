package settingsui

import com.dorravex.presentation.settings.MarketsConfigViewModel
import com.dorravex.presentation.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After the settings screen's currency and language are stored: the stored language applies, then the screen is told. */
class ApplySettingsTask(
    private val model: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.localeUtil.execute(model.localeSharedPreferences.locale)
        model.mutableEvents.emit(SettingsEvent.APPLIED)
    }
}

/** After another store is chosen on the markets screen. */
class StoreChangedTask(
    private val model: MarketsConfigViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.mutableEvents.emit(SettingsEvent.STORE_CHANGED)
    }
}

/** After the market's country, currency or language changed: the stored language applies, then the screen is told. */
class MarketChangedTask(
    private val model: MarketsConfigViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.localeUtil.execute(model.localeSharedPreferences.locale)
        model.mutableEvents.emit(SettingsEvent.MARKET_CHANGED)
    }
}

/** When the markets screen is left with nothing changed. */
class MarketUnchangedTask(
    private val model: MarketsConfigViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.mutableEvents.emit(SettingsEvent.MARKET_UNCHANGED)
    }
}
