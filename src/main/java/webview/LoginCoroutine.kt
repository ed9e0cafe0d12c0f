package webview

import com.dorravex.android.feature.webview.WebViewViewModel
import com.dorravex.model.api.login.EmailLoginData
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * The web view's customer-account login: loads the customer with the login's access token (the
 * repository caches it) and ends the loading state with the result. A login without an access
 * token fails at once.
 */
suspend fun LoginCoroutine(data: EmailLoginData, viewModel: WebViewViewModel) {
    val success = data.accessToken?.let { token ->
        try {
            viewModel.customerService.fetchByToken(token)
            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    } ?: false
    viewModel.mutableState.update { it.copy(isLoading = false, isLoginSuccess = success) }
}
