package details

import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel

/**
 * A name field's edit on the account details forms: kinds 1 and 4 are the last name, any other the
 * first name (kinds 1 and 2 in the Hypatia list, 3 and 4 in the Euler form).
 */
class FieldChangeAction(
    private val viewModel: AccountDetailsViewModel,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onFieldChanged(if (kind == 1 || kind == 4) AccountDetailsField.LAST_NAME else AccountDetailsField.FIRST_NAME, value)
    }
}
