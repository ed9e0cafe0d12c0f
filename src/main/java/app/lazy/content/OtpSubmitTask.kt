package app.lazy.content

import app.login.api.MultipassSuccess
import app.login.api.ShopApi
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.OtpBody
import com.dorravex.model.api.login.SSOTokenProvider
import com.dorravex.model.shared.OtpUserInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Submits the typed one-time code (the view model's six digits) for [phoneNumber] to the platform
 * (auth/otp/verify). A refused code marks the screen's verification as failed. A verified one signs
 * up a new customer with the number when [isRegister], else logs the customer with the number in
 * through the SSO login, each reported as the OTP login's step.
 */
class OtpSubmitTask(
    private val model: OtpViewModel,
    private val isRegister: Boolean,
    private val phoneNumber: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val code = model.codeDigitsView.value.orEmpty().joinToString("")
        model.uiState.update { it.copy(isVerifying = true, verificationFailed = false) }
        val answer = (model.customerService.endpoint.target as ShopApi).verifyOtp(OtpBody(phoneNumber, code))
        val verified = answer is MultipassSuccess && answer.data?.success == true
        model.uiState.update { it.copy(isVerifying = false, verificationFailed = !verified) }
        if (!verified) return
        val userInfo = OtpUserInfo(phoneNumber = phoneNumber, isRegister = isRegister)
        if (isRegister) {
            model.createCustomer(userInfo, emptyList())
        } else {
            val token = MultipassTokenDescription(provider = SSOTokenProvider.Capillary, phoneNumber = phoneNumber)
            model.shopifyAccountService.callWithSSO(token).collect { model.handleMultipassLoginResult(userInfo, it) }
        }
    }
}
