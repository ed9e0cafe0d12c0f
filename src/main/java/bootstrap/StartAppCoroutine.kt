package bootstrap

import app.startup.startup
import com.dorravex.android.startup.SplashActivityViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Runs the app's start-up (shipping destinations, the saved-credentials login and the store's
 * config, see [startup]) for [viewModel]. A failure is kept in the splash state's error and ends
 * the loading, so the splash screen doesn't wait for ever.
 */
suspend fun StartAppCoroutine(viewModel: SplashActivityViewModel) {
    try {
        viewModel.startup()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e, "Start-up failed")
        viewModel.mutableState.update { it.copy(error = e) }
        viewModel.isLoading.value = false
    }
}
