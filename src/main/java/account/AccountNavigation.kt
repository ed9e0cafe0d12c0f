package account

/**
 * A guest's login row of the account layouts (each layout has its own [role]): the view model asks the
 * screen to open the login, which [AccountEffect] carries out.
 */
class AccountNavigation(private val fragment: AccountSettingsFragment, private val role: Int) : Function0<Unit> {
    override fun invoke() = fragment.viewModel().navigateToLogin()
}
