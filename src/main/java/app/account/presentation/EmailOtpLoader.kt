package app.account.presentation

import com.dorravex.android.ui.account.account.presentation.AccountScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Email OTP sessions: renews the customer-account session, then reloads the customer with its
 * access token and shows the fresh first name. A failed load keeps the stored customer.
 */
class EmailOtpLoader(private val viewModel: AccountScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.customerRepository.refreshSession() }
        val accessToken = viewModel.sessionManager.emailLoginData?.accessToken ?: return
        val customer = runCatching { viewModel.customerRepository.fetchByToken(accessToken) }.getOrNull() ?: return
        viewModel.uiState.update { it.copy(firstName = customer.firstName ?: "") }
    }
}
