/*
 * Holds the forgot-password form state and a stream of one-time events for its screen, starting
 * the form with a single empty email entry.
 */
package com.dorravex.android.ui.login.forgotPassword

import androidx.lifecycle.ViewModel
import app.login.UserInputData
import app.login.CredentialField
import app.shared.ShopifyAccountService
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import forgotpassword.ForgotPasswordViewState
import config.VennConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

class ForgotPasswordViewModel(
    vennConfig: VennConfig,
    val shopifyAccountService: ShopifyAccountService
) : ViewModel() {

    private val _formState = MutableStateFlow(
        when (VennStyles.getStyle(vennConfig.appConfig, ScreenConfigurations.ForgotPassword)) {
            // Whatever style the config picks, Einstein or any other, the form starts with one
            // EMAIL entry whose value is empty.
            VennStyles.Einstein -> ForgotPasswordViewState(listOf(UserInputData(CredentialField.EMAIL, "")))
            else -> ForgotPasswordViewState(listOf(UserInputData(CredentialField.EMAIL, "")))
        }
    )
    /**
     * Both properties point to the same flow: formState lets callers write the form, and
     * formStateView gives them read-only access.
     */
    val formState: MutableStateFlow<ForgotPasswordViewState> = _formState
    val formStateView: StateFlow<ForgotPasswordViewState> = _formState

    /**
     * With replay = 0, an event sent while nothing collects is not kept for later collectors.
     */
    private val _events = MutableSharedFlow<Any>(replay = 0)
    val eventsView: SharedFlow<Any> = _events.asSharedFlow()
    /**
     * Returns the same flow that eventsView wraps, so code in this module emits to eventsView's
     * collectors.
     */
    internal val events: MutableSharedFlow<Any> get() = _events
}
