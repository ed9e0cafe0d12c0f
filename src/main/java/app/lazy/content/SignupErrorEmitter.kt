package app.lazy.content

import app.login.CustomerUserError
import app.login.LoginStage
import app.login.ShopifyGraphCallState
import com.dorravex.android.ui.login.otp.OtpViewModel

/**
 * Emits a signup error event with the provided errors.
 *
 * @param errorCodes A list of errors to include in the signup error event.
 */
internal suspend fun OtpViewModel.emitSignupErrorEvent(errorCodes: List<String>) {
    // Emits a failed SIGNUP-stage state carrying the given error codes as they are, even an empty
    // list.
    events.emit(
        ShopifyGraphCallState(
            LoginStage.SIGNUP,
            false,
            CustomerUserError(errorCodes)
        )
    )
}
