package account

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import routes.LoginRouterType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The account screen's effect while it shows: the view model's screen state is copied into
 * [accountState], and its steps are carried out (links through the fragment's link handler, the login
 * screen through its router) and then marked as taken. Compiled-lambda form: the launcher calls it
 * with its scope and continuation.
 */
class AccountEffect(
    private val fragment: AccountSettingsFragment,
    private val accountState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val context: Context,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(launched: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::follow.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun follow(): Unit = coroutineScope {
        val model = fragment.viewModel()
        launch { model.uiState.collect { accountState.value = it } }
        model.screenState.collect { state ->
            when (val event = state.event) {
                is AccountScreenEvent.OpenLink -> fragment.buttonLinker.handleLink(event.link)
                AccountScreenEvent.OpenLogin -> fragment.router().openLogin(
                    ToolbarStyle.BackButton, LoginRouterType.NORMAL, LoginScreenType.AccountLogin,
                )
                null -> return@collect
            }
            model.eventHandled()
        }
    }
}
