/*
 * Acts as a callback for the profile view model, with the case number fixed at construction
 * choosing the action. In the logout case it sends the user to login once the cached-data job
 * ends.
 */
package app.account

import app.support.showLogin
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle

// Case 0 runs once the logout job completes; any other case reloads the profile.
class AccountRedirectHandler(
    private val viewModel: ProfileViewModel,
    private val caseId: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                (value as Throwable?)
                // The cast only checks the type, and the throwable is otherwise ignored, so the
                // redirect happens even after a failure or cancellation.
                if (viewModel.configProvider().config().accountRequired) {
                    viewModel.router().openLogin()
                } else {
                    // valueOf throws if toolbarType holds a name that is not a ToolbarStyle
                    // constant.
                    showLogin(
                        router = viewModel.router(),
                        toolbarStyle = ToolbarStyle.valueOf(viewModel.toolbarType.value as String),
                        loginScreenType = LoginScreenType.AccountLogin,
                    )
                }
            }
            else -> {
                (value as Unit?)
                viewModel.reload()
            }
        }
    }
}
