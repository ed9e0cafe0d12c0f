package settings

import com.dorravex.presentation.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import settingsui.SettingsEvent

/**
 * The settings' clone-store dialog's switch to the clone store of [code]: it is kept as the selected
 * clone store (as a launch link's switch keeps it, clonestore.CloneStoreDetectAndSwitchService) and,
 * as the markets screen's store switch does, as the store key the store's calls are made for; the
 * selected currency is brought in line with the config, and the screen is told that the store
 * changed, so the app loads that store's config again. A blank code changes nothing.
 */
class CloneStoreTask(
    private val model: SettingsViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val storeKey = code.trim()
        if (storeKey.isEmpty()) return
        model.vennSharedPreferences.setSelectedCloneStore(storeKey)
        model.localeSharedPreferences.setStoreKey(storeKey)
        model.currencyHandler.refresh(model.vennConfig)
        model.mutableEvents.emit(SettingsEvent.STORE_CHANGED)
    }
}
