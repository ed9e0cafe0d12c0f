package details

import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel

/** A name field's edit on the account details form: kind 1 is the last name, any other the first name. */
class FieldChangeAction(
    private val viewModel: AccountDetailsViewModel,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onFieldChanged(if (kind == 1) AccountDetailsField.LAST_NAME else AccountDetailsField.FIRST_NAME, value)
    }
}
