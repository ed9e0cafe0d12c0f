/*
 * Passes each config update to stateFlow, and collectLatest cancels unfinished handling when a
 * newer config arrives.
 */
package app.startup

import com.dorravex.android.startup.SplashActivityViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SplashActivityViewModel.observeConfig() {
    accountApiClient.configUpdates().collectLatest { config ->
        stateFlow(config)
    }
}
