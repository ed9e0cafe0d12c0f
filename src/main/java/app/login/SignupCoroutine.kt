/*
 * Suspend step that reports a sign-up whose response carried errors. It emits a SIGNUP event with
 * wasSuccessful false and those errors wrapped in ShopifyError, then clears isSignUpLoading. The
 * secondary constructor always builds an ApiSuccess, copying the response's errors into a new
 * list.
 */
package app.login

import api.ApiError
import api.ApiResult
import api.ApiSuccess
import api.GraphResponse
import com.shopify.buy3.GraphCallResult
import com.dorravex.android.ui.login.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SignupCoroutine(
    private val source: ApiResult,
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    /** A Storefront answer ([result]) whose errors are the sign-up's failure. */
    constructor(completion: Continuation<*>?, result: GraphCallResult.Success<*>, viewModel: LoginViewModel) :
        this(ApiSuccess(GraphResponse(null, ArrayList(result.response.errors))), viewModel)

    /**
     * The scope is unused; both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    
    suspend operator fun invoke() {
        
        // A source that is not an ApiSuccess throws ClassCastException here, before either the
        // event or the loading update.
        viewModel.events.emit(
            ShopifyGraphCallState(
                
                LoginStage.SIGNUP,
                wasSuccessful = false,
                error = ShopifyError((source as ApiSuccess).data.errors)
            )
                              )
        // Loading is cleared only after emit returns.
        viewModel.uiState.update { current ->
            
            current.copy(
                isSignUpLoading = false
            )
        }
    }
}
