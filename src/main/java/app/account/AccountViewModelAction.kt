/*
 * A zero-argument callback that calls the view model's logout for switchId 0 and deleteAccount for
 * any other value.
 */
package app.account

import com.dorravex.android.ui.account.account.presentation.AccountScreenViewModel

class AccountViewModelAction(private val switchId: Int, private val receiver: AccountScreenViewModel) : Function0<Unit> {
    override fun invoke() {
        when (this.switchId) {
            0 -> receiver.logout()
            else -> receiver.deleteAccount()
        }
    }
}
