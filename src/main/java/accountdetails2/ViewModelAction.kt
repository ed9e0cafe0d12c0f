/*
 * Requests a password reset from the view model when invoked. Both index values make the same
 * call.
 */
package accountdetails2

import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel

class ViewModelAction(
    private val viewModel: AccountDetailsViewModel,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> viewModel.sendPasswordReset()
            else -> viewModel.sendPasswordReset()
        }
    }
}
