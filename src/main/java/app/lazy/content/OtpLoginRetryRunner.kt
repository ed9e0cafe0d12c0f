/*
 * Signs the OTP user up through loginService, trying up to three times, then requests an SSO
 * multipass token and passes each emitted response to the result handler. Any exception, including
 * the one thrown when no attempt produced a value, is logged and leads to a second SSO request.
 * That request's responses go to the failure handler instead. Both handlers emit a failed LOGIN
 * event unless the response is a success with a token.
 */
package app.lazy.content

import com.shopify.buy3.Storefront.Customer
import io.sentry.signUpRequest
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import com.dorravex.model.shared.OtpUserInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

internal suspend fun OtpViewModel.initiateOtpLoginRetry(
    customerObject: Customer,
    otpUserInfo: OtpUserInfo,
    tags: List<String>,
) {
    // Stays null until the sign-up flow emits a value; collectLatest leaves the last emitted item
    // here.
    var shopifyCallResult: Any? = null
    val shopifyAccountService = shopifyAccountService
    var retryCount = 0

    try {
        delay(1000L)
        // If every attempt fails, the waits add up to 10 seconds: 1 second before the first
        // attempt, then 3 seconds after each of the three.
        while (shopifyCallResult == null && retryCount < 3) {
            try {
                loginService.signUpRequest(
                    customerObject.firstName,
                    customerObject.lastName,
                    otpUserInfo.phoneNumber,
                    tags,
                    true,
                ).collectLatest {
                    shopifyCallResult = it
                }
            } catch (ex: Exception) {
                // a failed attempt is retried below
            }
            if (shopifyCallResult == null) {
                delay(3000L)
                retryCount++
            }
        }

        // If all attempts yield nothing, the failure handler below takes over.
        if (shopifyCallResult != null) {
            val tokenDescription = MultipassTokenDescription(
                provider = SSOTokenProvider.Capillary,
                phoneNumber = otpUserInfo.phoneNumber
            )
            shopifyAccountService.callWithSSO(tokenDescription)
                .collectLatest {
                        handleMultipassLoginResult(otpUserInfo, it)
                }
        } else {
            // Sends the no-result case into the catch block below, so it also ends in the failure
            // handler.
            throw IllegalStateException("Sign-up returned no result")
        }
    } catch (e: Exception) {
        Timber.e(e)
        val tokenDescription = MultipassTokenDescription(
            provider = SSOTokenProvider.Capillary,
            phoneNumber = otpUserInfo.phoneNumber
        )
        shopifyAccountService.callWithSSO(tokenDescription)
            .collectLatest {
                    handleMultipassLoginFailure(otpUserInfo, it)
            }
    }
}
