package app.account

import account.AccountScreenEvent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import labels.invokeComposable
import lambdas.ComposableLambdas
import routes.LoginRouterType
import theme.VennTheme

/**
 * The account fragment's ComposeView content (role [switchId] 3 of the fragment's content lambdas,
 * the only one it builds): the view model's screen state, themed by the app config, drawn by
 * [AccountScreenContent]; the view model's events are carried out here (links through the
 * fragment's link handler, the login screen through its router).
 */
@Suppress("UNCHECKED_CAST")
class AccountScreenRoot(private val fragment: AccountFragment, private val switchId: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val model = fragment.viewModel
        invokeComposable(composer) {
            val uiState = model.uiState.collectAsState()
            val screenState by model.screenState.collectAsState()
            val event = screenState.event
            LaunchedEffect(event) {
                when (event) {
                    is AccountScreenEvent.OpenLink -> fragment.buttonLinker.handleLink(event.link)
                    AccountScreenEvent.OpenLogin -> fragment.router.openLogin(
                        ToolbarStyle.BackButton, LoginRouterType.NORMAL, LoginScreenType.AccountLogin,
                    )
                    null -> return@LaunchedEffect
                }
                model.eventHandled()
            }
            VennTheme.wrap(
                model.vennConfig, null, false,
                ComposableLambdas.create(-1417361493, AccountScreenContent(fragment, uiState), androidx.compose.runtime.currentComposer)
                    as Function2<Composer, Int, Unit>,
                androidx.compose.runtime.currentComposer, 3080, 6,
            )
        }
    }
}
