package app.login

import com.shopify.buy3.GraphCallResult as ApiResult
import com.shopify.buy3.GraphCallResult.Failure as ApiError
import com.dorravex.android.ui.login.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class GuestSignupCoroutine(
    private val source: ApiResult<*>,
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(completion: Continuation<*>?, source: ApiResult<*>, viewModel: LoginViewModel) : this(source, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
    
    suspend operator fun invoke() {
        
        // Expects source to be an ApiError. The cast throws on any other result, so no event is
        // sent and loading stays set.
        viewModel.events.emit(
            ShopifyGraphCallState(
                
                LoginStage.SIGNUP,
                wasSuccessful = false,
                error = GraphError((source as ApiError).error)
            )
                              )
        viewModel.uiState.update { current ->
            current.copy(
                isSignUpLoading = false
            )
        }
    }
    
}
