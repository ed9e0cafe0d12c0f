package support

import config.VennSharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the contact that support messages go to in step with the customer's stored e-mail in
 * [preferences]: after a login and whenever the account details change. Null while no e-mail is
 * stored.
 */
class SupportNotificationService(private val preferences: VennSharedPreferences) {
    private val state = MutableStateFlow(preferences.getEmail().ifEmpty { null })

    val contact: StateFlow<String?> = state.asStateFlow()

    fun update() {
        state.value = preferences.getEmail().ifEmpty { null }
    }

    fun refresh() = update()

    fun sendLoginEvent() = update()
}
