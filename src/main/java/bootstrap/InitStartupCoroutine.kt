package bootstrap

import com.dorravex.android.startup.MainActivityViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * MainActivity's start-up: starts this run's merchandising session and then marks the state
 * ready, which lets the activity handle its deep link or choose the first screen. A failed session
 * start is logged and doesn't hold the app back.
 */
suspend fun InitStartupCoroutine(viewModel: MainActivityViewModel) {
    try {
        viewModel.merchandisingService.updateSession()
        viewModel.mutableUiState.update { it.copy(sessionCount = it.sessionCount + 1) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e, "Merchandising session could not be started")
    }
    viewModel.mutableUiState.update { it.copy(isReady = true) }
}
