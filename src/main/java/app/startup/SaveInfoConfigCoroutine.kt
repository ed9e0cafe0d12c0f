/*
 * Stores a new info config in memory and applies it to currency handling. It starts a background
 * OTP sync when an OTP theme exists, OTP login is enabled and no OTP login has succeeded yet.
 */
package app.startup

import androidx.lifecycle.viewModelScope
import com.dorravex.android.startup.SplashActivityViewModel
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun SplashActivityViewModel.saveInfoConfig(config: InfoConfig) {
    val otpTheme = vennConfig.themes().otpTheme
    if (otpTheme.isNotEmpty() && !vennSharedPreferences.preferences.getBoolean("otpLoginSuccess", false) && vennSharedPreferences.preferences.getBoolean(
            "isUseOtpLogin", false)) {
        // This launch is not awaited, so the sync can still be running after this function
        // returns.
        viewModelScope.launch(Dispatchers.IO) {
            syncOtpLoginCoroutine()
        }
    }
    Timber.i("Saving info config to memory")
    vennConfig.infoConfig = config
    currencyHandler.applyConfig(vennConfig)
    // Unlike the launch above, withContext suspends the caller until applyInfoConfigCoroutine
    // finishes.
    withContext(Dispatchers.IO) {
        applyInfoConfigCoroutine()
    }
}
