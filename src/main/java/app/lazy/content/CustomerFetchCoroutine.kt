package app.lazy.content

import app.login.LoginStage
import app.login.ShopifyGraphCallState
import app.ui.util2.AppUtils
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.config.Customer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Etapa final do login: persiste o token, busca o cliente com retentativa, e
 * encerra o loading.
 */
class CustomerFetchCoroutine(
    private val viewModel: OtpViewModel,
    private val session: Wb.GraphQlData,
    private val description: MultipassTokenDescription,
) {
    suspend fun fetch() {
        // Salva o token de acesso como customerShopifyAccessToken
        val accessToken = (session.get("customerAccessToken") as Wb.AccessTokenData).get("accessToken") as String
        // The token is saved before the fetch, so it stays stored even when every attempt fails.
        AppUtils.putStringPref(
            viewModel.shopifySharedPreferences.preferences,
            "customerShopifyAccessToken",
            accessToken
        )

        // Busca o cliente com retentativa: após cada falha aguarda 3s, até 3
        // tentativas. Se todas falharem, segue o fluxo normal (cliente fica null).
        var customer: Customer? = null
        val retryDelayMs = 3000L
        val maxAttempts = 3
        var attempts = 0
        // Attempts only count failures, and a fetched customer ends the loop at once.
        while (customer == null && attempts < maxAttempts) {
            try {
                customer = viewModel.customerService.fetchByToken(description.email)
            } catch (e: Exception) {
                // a falha conta como cliente ausente nesta tentativa
            }
            // The delay also follows the last failed attempt, so three failures wait about 9s
            // before continuing.
            if (customer == null) {
                delay(retryDelayMs)
                attempts++
            }
        }

        // Loading is cleared and success is emitted even without a customer. Only the customer and
        // business registration are skipped.
        if (customer != null) {
            viewModel.vennSharedPreferences.setCustomer(customer)
            viewModel.vennSharedPreferences.setBusinessRegistration(customer.businessRegistration)
        }
        viewModel.uiState.update { old -> old.copy(isLoading = false) }

        // Notifica a UI do sucesso
        viewModel.events.emit(
            ShopifyGraphCallState(loginStage = LoginStage.LOGIN, wasSuccessful = true, error = null)
        )
    }
}
