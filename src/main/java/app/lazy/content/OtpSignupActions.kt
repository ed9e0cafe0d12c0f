package app.lazy.content

import api.ApiError
import api.ApiSuccess
import api.customerPayload
import app.login.CustomerUserError
import app.login.GraphError
import app.login.LoginStage
import app.login.ShopifyError
import app.login.ShopifyGraphCallState
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.model.shared.OtpUserInfo
import com.shopify.buy3.Storefront.Customer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The OTP sign-up's customerCreate came back without a customer: the shop's reasons (the payload's
 * customerUserErrors, else the answer's own errors) are emitted as a failed SIGNUP step.
 */
class OtpErrorAction(
    completion: Continuation<*>?,
    private val result: ApiSuccess,
    private val viewModel: OtpViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userErrors = result.response.data?.customerPayload()?.get("customerUserErrors") as List<*>?
        val error = if (!userErrors.isNullOrEmpty()) CustomerUserError(userErrors) else ShopifyError(result.response.errors)
        viewModel.events.emit(ShopifyGraphCallState(LoginStage.SIGNUP, false, error))
    }
}

/** The OTP sign-up's customerCreate call failed: its error is emitted as a failed SIGNUP step. */
class OtpApiErrorAction(
    completion: Continuation<*>?,
    private val result: ApiError,
    private val viewModel: OtpViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cause = result.error
        val error = cause as? Wb.i_2 ?: Wb.i_2(cause.message, cause)
        viewModel.events.emit(ShopifyGraphCallState(LoginStage.SIGNUP, false, GraphError(error)))
    }
}

/**
 * The OTP sign-up created [customer]: the customer is signed up with the platform (with the verified
 * [userInfo] and [tags]) and logged in ([initiateOtpLoginRetry]).
 */
class SignupSuccessEmitter(
    private val viewModel: OtpViewModel,
    private val customer: Customer,
    private val userInfo: OtpUserInfo,
    private val tags: List<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.initiateOtpLoginRetry(customer, userInfo, tags.map { it.toString() })
    }
}
