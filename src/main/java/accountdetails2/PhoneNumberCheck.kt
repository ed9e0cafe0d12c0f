/*
 * Handles a save request for the phone number form. It checks validity through PhoneNumberView,
 * then calls saveChanges, with index choosing the flag passed.
 */
package accountdetails2

import com.google.android.material.textfield.TextInputLayout
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel

class PhoneNumberCheck(
    private val view: PhoneNumberView,
    private val viewModel: AccountDetailsViewModel,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        // Index 0 saves with false only when the number is valid. Any other index saves with true
        // when the number is valid or when it is "", and "" skips the isValid check.
        when (index) {
            0 -> if (view.isValid) {
                viewModel.saveChanges(false)
            }
            else -> {
                // An empty phone number is accepted and clears any shown error
                if (view.phoneNumber == "") {
                    (view.binding.inputLayout as TextInputLayout).error = null
                    viewModel.saveChanges(true)
                } else if (view.isValid) {
                    viewModel.saveChanges(true)
                }
            }
        }
    }
}
