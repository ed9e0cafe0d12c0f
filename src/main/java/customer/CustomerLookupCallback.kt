package customer

import androidx.lifecycle.viewModelScope
import app.login.api.ApiFailure
import app.login.api.ApiResponse
import app.login.api.MultipassSuccess
import com.dorravex.android.ui.login.LoginViewModel
import com.dorravex.model.config.Customer
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The answer to the login form's customer lookup by email: a customer with that email has an
 * account to log in to, so the form shows its password field. No customer, or a failed lookup,
 * leaves the form as it is.
 */
class CustomerLookupCallback(
    private val viewModel: LoginViewModel,
) : (ApiResponse<Customer>) -> Unit {

    override fun invoke(response: ApiResponse<Customer>) {
        when (response) {
            is MultipassSuccess -> if (response.data != null) {
                viewModel.viewModelScope.launch { viewModel.togglePasswordField(true) }
            } else {
                Timber.i("No customer with this email")
            }
            is ApiFailure -> Timber.w(response.error, "Customer lookup failed")
        }
    }
}
