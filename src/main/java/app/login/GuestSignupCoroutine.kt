/*
 * Suspend step that reports a failed sign-up. It emits a SIGNUP event on the view model's events,
 * with wasSuccessful false and the failure's error wrapped in GraphError. Then it clears
 * isSignUpLoading in uiState, so the loading flag drops only after emit returns.
 */
package app.login

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphCallResult.Failure
import com.dorravex.android.ui.login.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class GuestSignupCoroutine(
    private val source: GraphCallResult<*>,
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The Continuation argument is dropped; only the result and the view model are kept.
     */
    constructor(completion: Continuation<*>?, source: GraphCallResult<*>, viewModel: LoginViewModel) : this(source, viewModel)

    /**
     * The scope is unused, so both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    
    suspend operator fun invoke() {
        
        // Expects source to be an Failure. The cast throws on any other result, so no event is
        // sent and loading stays set.
        viewModel.events.emit(
            ShopifyGraphCallState(
                
                LoginStage.SIGNUP,
                wasSuccessful = false,
                error = GraphError((source as Failure).error)
            )
                              )
        // update applies the copy against the current value atomically, so other fields changed
        // concurrently are kept.
        viewModel.uiState.update { current ->
            current.copy(
                isSignUpLoading = false
            )
        }
    }
    
}
