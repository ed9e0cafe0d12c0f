package app.login

import api.ApiError
import api.ApiResult
import api.ApiSuccess
import com.dorravex.android.ui.login.LoginViewModel
import kotlinx.coroutines.flow.update

class SignupCoroutine(
    private val source: ApiResult,
    private val viewModel: LoginViewModel
) {
    
    suspend operator fun invoke() {
        
        // Assumes source is an ApiSuccess. Any other result makes the cast throw, so nothing is
        // emitted and loading stays set.
        viewModel.events.emit(
            ShopifyGraphCallState(
                
                LoginStage.SIGNUP,
                wasSuccessful = false,
                error = ShopifyError((source as ApiSuccess).data.errors)
            )
                              )
        // Signup loading is cleared only after the failure event has been emitted.
        viewModel.uiState.update { current ->
            
            current.copy(
                isSignUpLoading = false
            )
        }
    }
}
