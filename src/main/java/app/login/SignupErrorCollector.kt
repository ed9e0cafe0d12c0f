/*
 * Reports customer user errors from a completed sign-up mutation. When the response data holds a
 * customerUserErrors entry, its value is taken as a list of maps and emitted as an error event for
 * the sign-up screen; otherwise no event is sent. The sign-up loading flag is cleared in both
 * cases.
 */
package app.login

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.dorravex.android.ui.login.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SignupErrorCollector(
    private val mutationResult: GraphCallResult.Success<Storefront.Mutation>,
    private val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts an untyped success result and an ignored completion argument, casting the result
     * unchecked to a mutation result.
     */
    constructor(completion: Continuation<*>?, mutationResult: GraphCallResult.Success<*>, viewModel: LoginViewModel) :
        this(mutationResult as GraphCallResult.Success<Storefront.Mutation>, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        mutationResult.response.data?.i()?.get("customerUserErrors")
                ?.let {
                    val errors: List<Map<String, Any?>> = it as List<Map<String, Any?>>
                    viewModel._events.emit(
                            AuthUiState(
                                    currentView = AuthScreen.SIGNUP,
                                    withPhoneLogin = false,
                                    error = CustomerUserError(errors)
                            )
                    )
                }
        viewModel._uiState.update { it.copy(isSignUpLoading = false) }
    }
}
