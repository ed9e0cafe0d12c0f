package app.lazy.content

import Wb.a_2 as ApiError
import Wb.c_2 as ApiResult
import app.login.GraphError
import app.login.LoginStage
import app.login.ShopifyGraphCallState
import com.dorravex.android.ui.login.otp.OtpViewModel

/**
 * Emits a signup event carrying the error of the given failed [apiResult].
 *
 * @param apiResult The API result, expected to be an [ApiError].
 */
internal suspend fun OtpViewModel.emitSignupSuccessEvent(apiResult: ApiResult) {
    // Always emits a failed SIGNUP-stage state. Any ApiResult that is not an ApiError makes this
    // cast throw ClassCastException.
    events.emit(
        ShopifyGraphCallState(
            LoginStage.SIGNUP,
            false,
            GraphError((apiResult as ApiError).error)
        )
    )
}
