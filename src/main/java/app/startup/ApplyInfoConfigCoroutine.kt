package app.startup

import com.dorravex.android.startup.SplashActivityViewModel
import timber.log.Timber

/**
 * Applies the config that start-up has saved in [SplashActivityViewModel.vennConfig] to the
 * splash screen (see [stateFlow]) and ends its loading.
 */
internal suspend fun SplashActivityViewModel.applyInfoConfigCoroutine() {
    val config = vennConfig.infoConfig
    Timber.i("Applying info config")
    stateFlow(config)
    isLoading.value = false
}
