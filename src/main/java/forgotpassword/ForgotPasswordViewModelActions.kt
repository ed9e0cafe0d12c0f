package forgotpassword

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import api.ApiError
import api.ApiResult
import api.ApiSuccess
import app.login.CredentialField
import com.dorravex.android.ui.login.forgotPassword.ForgotPasswordViewModel
import com.shopify.buy3.Storefront
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import extensions.BorderExtensions

/**
 * The forgot-password form's actions, as the screen calls them on its view model.
 */

/** The form state, under the name the email field's callback (CallbackDispatcher 21) writes it by. */
val ForgotPasswordViewModel.state: MutableStateFlow<ForgotPasswordViewState>
    get() = formState

/**
 * The view model itself: the screen's callbacks read the screen's lazily made view model as
 * `screen.viewModel.value`.
 */
val ForgotPasswordViewModel.value: ForgotPasswordViewModel
    get() = this

/** The email field's new [value]: every EMAIL entry takes its text and counts as valid again. */
fun ForgotPasswordViewModel.onEmailChanged(value: TextFieldValue) {
    val text = value.text
    while (true) {
        val current = formState.value
        val updated = current.userInputInfo.map { entry ->
            if (entry.type == CredentialField.EMAIL) entry.copy(value = text, isValid = true) else entry
        }
        if (formState.compareAndSet(current, ForgotPasswordViewState(updated))) return
    }
}

/**
 * The forgot-password button: an email entry of invalid format is flagged ("Format field is
 * required"); a valid, non-empty email is sent to the shop's customerRecover, whose answer reaches
 * the screen as a FORGOT_PASSWORD state on [ForgotPasswordViewModel.eventsView].
 */
fun ForgotPasswordViewModel.onForgotPasswordClicked() {
    while (true) {
        val previous = formState.value
        val updated = previous.userInputInfo.map { entry ->
            if (entry.type === CredentialField.EMAIL && !BorderExtensions.isEmailValid(entry.value)) {
                entry.copy(isValid = false, errorMessage = "Format field is required")
            } else {
                entry
            }
        }
        if (formState.compareAndSet(previous, ForgotPasswordViewState(updated))) break
    }
    val email = formStateView.value.userInputInfo
        .firstOrNull { it.type === CredentialField.EMAIL && it.isValid }?.value
    if (!email.isNullOrEmpty()) {
        shopifyAccountService.forgotPassword(email).enqueue { result -> onRecoverResult(result) }
    }
}

/**
 * customerRecover's [result]: request errors, the payload's customer user errors, success, or a
 * failed call, each reported by its emitter.
 */
private fun ForgotPasswordViewModel.onRecoverResult(result: ApiResult) {
    when (result) {
        is ApiSuccess -> {
            val response = result.response
            if (response.errors.isNotEmpty()) {
                viewModelScope.launch { ForgotPasswordInputEmitter(this@onRecoverResult, result).run() }
                return
            }
            val payload = (response.data?.get("customerRecover") as? JsonObject)
                ?.let { Storefront.CustomerRecoverPayload(it) } ?: return
            if (payload.customerUserErrors.isNotEmpty()) {
                viewModelScope.launch { ForgotPasswordErrorEmitter(this@onRecoverResult, payload).run() }
            } else {
                viewModelScope.launch { ForgotPasswordSuccessEmitter(this@onRecoverResult).run() }
            }
        }
        is ApiError -> viewModelScope.launch { ForgotPasswordFailureEmitter(this@onRecoverResult, result).run() }
    }
}
