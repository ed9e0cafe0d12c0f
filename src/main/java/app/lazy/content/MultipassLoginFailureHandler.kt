package app.lazy.content

import app.login.api.ApiResponse
import app.login.api.MultipassSuccess
import app.login.LoginStage
import app.login.NormalError
import app.login.ShopifyGraphCallState
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import com.dorravex.model.shared.OtpUserInfo

/**
 * Handle the generic login result, from calling multipass service.
 * On success the SSO call is made with the returned multipass token.
 *
 * @param [loginResponse] this is the result of api call
 * @param [otpUserInfo] the user details filled in the otp screen
 */
internal suspend fun OtpViewModel.handleMultipassLoginFailure(
    otpUserInfo: OtpUserInfo,
    loginResponse: ApiResponse<MultipassResponse>
) {
    // Only a MultipassSuccess with a token leads to the SSO call. Every other response emits a
    // generic failed LOGIN-stage event.
    when {
        loginResponse is MultipassSuccess && loginResponse.value?.multipassToken != null -> {
            // The provider is fixed to Capillary and the phone number comes from the OTP form.
            // Token and email come from the response; the email may be null.
            val tokenDescription = MultipassTokenDescription(
                token = loginResponse.value?.multipassToken,
                provider = SSOTokenProvider.Capillary,
                phoneNumber = otpUserInfo.phoneNumber,
                email = loginResponse.value?.email
            )
            shopifyAccountService.callWithSSO(tokenDescription.token!!) {
                handleLoginResult(it, tokenDescription)
            }
        }

        else -> {
            events.emit(
                ShopifyGraphCallState(
                    LoginStage.LOGIN,
                    false,
                    NormalError(Exception("Something went wrong"))
                )
            )
        }
    }
}
