package app.lazy.content

import androidx.lifecycle.viewModelScope
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlinx.coroutines.launch

/**
 * The OTP login's multipass token login [result]: the answer's errors, the payload's customer
 * errors, or its access token (stored, then the customer fetched for [description]), and a failed
 * call, each handed to its step.
 */
internal fun OtpViewModel.handleLoginResult(
    result: GraphCallResult<Storefront.Mutation>,
    description: MultipassTokenDescription,
) {
    viewModelScope.launch {
        when (result) {
            is GraphCallResult.Success -> {
                if (result.response.errors.isNotEmpty()) {
                    LoginErrorEmitter(this@handleLoginResult, result).emit()
                    return@launch
                }
                val payload = result.response.data?.get("customerAccessTokenCreateWithMultipass")
                    as? Storefront.CustomerAccessTokenCreateWithMultipassPayload ?: return@launch
                if ((payload.get("customerUserErrors") as? List<*>).isNullOrEmpty()) {
                    CustomerFetchCoroutine(this@handleLoginResult, payload, description).fetch()
                } else {
                    CustomerErrorsEmitter(this@handleLoginResult, payload).emit()
                }
            }
            is GraphCallResult.Failure -> LoginFailureEmitter(this@handleLoginResult, result).emit()
        }
    }
}
