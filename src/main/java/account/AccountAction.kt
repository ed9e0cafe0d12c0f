package account

import routes.LoginRouterType

/**
 * The account layouts' account actions, [role] as the layouts hand them out: logout (0, 2, 3), account
 * deletion (1) and sign-up (4). Logout and deletion run in the view model, which then asks the screen
 * to follow the config's logout link.
 */
class AccountAction(private val fragment: AccountSettingsFragment, private val role: Int) : Function0<Unit> {
    override fun invoke() {
        when (role) {
            1 -> fragment.viewModel().deleteAccount()
            4 -> fragment.router().openRegistration(LoginRouterType.NORMAL, true)
            else -> fragment.viewModel().logout()
        }
    }
}
