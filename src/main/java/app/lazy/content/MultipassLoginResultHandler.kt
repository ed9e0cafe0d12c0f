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
 * Turns a multipass API response into either an SSO sign-in or a failed LOGIN-stage event. Any
 * response other than a MultipassSuccess with a token counts as failure.
 */
internal suspend fun OtpViewModel.handleMultipassLoginResult(otpUserInfo: OtpUserInfo, loginResponse: ApiResponse<MultipassResponse>) {
    when {
        loginResponse is MultipassSuccess && loginResponse.value?.multipassToken != null -> {
            val tokenDescription = MultipassTokenDescription(
                token = loginResponse.value?.multipassToken,
                provider = SSOTokenProvider.Capillary,
                phoneNumber = otpUserInfo.phoneNumber,
                email = loginResponse.value?.email
            )

            // A success without a token takes the failure branch below.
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
