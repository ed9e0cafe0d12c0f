package app.startup

import com.dorravex.android.startup.SplashActivityViewModel
import timber.log.Timber

/**
 * An OTP login that was started ("isUseOtpLogin") but never verified ("otpLoginSuccess" unset)
 * leaves a half signed-in session behind: it is reset, so the customer signs in again.
 */
internal suspend fun SplashActivityViewModel.syncOtpLoginCoroutine() {
    Timber.i("Unfinished OTP login - resetting the session")
    vennSharedPreferences.resetSessionState()
}
