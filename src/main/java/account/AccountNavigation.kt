package account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composer
import homepage.NavBarButton
import labels.invokeComposable
import navigation.NavAction

/**
 * A guest's login row of the account layouts (each layout has its own [role]): the view model asks the
 * screen to open the login, which [AccountEffect] carries out.
 */
class AccountNavigation(private val fragment: AccountSettingsFragment, private val role: Int) : Function0<Unit> {
    override fun invoke() = fragment.viewModel().navigateToLogin()

    companion object {
        /**
         * The home page navigation bar's account button, in the post-compiler form, shown when [show]
         * (the config's homepageLeftAccountNavigation); a tap runs [onClick].
         */
        @JvmStatic
        fun AccountButton(show: Boolean, onClick: NavAction, composer: Composer, changed: Int) {
            val c = composer.startRestartGroup(-1929367330)
            invokeComposable(c) { if (show) NavBarButton(Icons.Filled.Person, "account", onClick) }
            c.endRestartGroup()?.updateScope { next, _ -> AccountButton(show, onClick, next, changed or 1) }
        }
    }
}
