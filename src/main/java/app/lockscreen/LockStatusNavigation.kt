/*
 * Sends the user to the welcome screen when the view state's lock status is unlocked and no
 * navigation is already flagged, then clears the flag for the next call.
 */
package app.lockscreen

import androidx.compose.runtime.MutableState
import com.dorravex.model.api.LockStatus

class LockStatusNavigation(
    private val fragment: LockScreenFragment,
    private val navigated: MutableState<Boolean>,
    private val viewState: MutableState<ViewState>
) {
    suspend fun navigate() {
        if (!navigated.value) {
            when (viewState.value.lockStatus) {
                LockStatus.unlocked -> fragment.router.navigateToWelcome(null, null)
                else -> fragment.viewModel
            }
        }
        // Always set navigated to false
        navigated.value = false
    }
}
