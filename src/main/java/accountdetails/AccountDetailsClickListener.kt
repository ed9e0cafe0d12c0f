/*
 * Handles two clicks on the account-details form, chosen by the kind given at construction. Kind 0
 * calls Q on the activity's fragment manager. Any other kind validates the form and saves it.
 * Validation clears old errors, flags empty name and email fields, checks the email format and the
 * phone number, and stores a valid email and phone in preferences as it goes. Only when every
 * check passes does it start the register call, which reports to SaveResultCallback kinds 0 and 1.
 */
package accountdetails

import android.view.View
import androidx.fragment.app.Q
import app.prefs.PreferenceStore
import com.dorravex.android.R
import rxutils.applySchedulers
import storage.putValue
import validation.isValidEmail
import views.textString

class AccountDetailsClickListener(
    private val owner: AccountDetailsFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> owner.requireActivity().supportFragmentManager.Q()
            else -> {
                val binding = owner.binding
                // Clear the errors from the previous attempt first, so a field that is now valid
                // no longer shows a stale message.
                binding.firstNameInputLayout.error = null
                binding.lastNameInputLayout.error = null
                binding.emailAddressInputLayout.error = null

                // A failing check sets this to false but does not stop the others, so every bad
                // field shows its error in the same pass.
                var isValid = true

                val firstName = binding.firstNameEditText.textString()
                val lastName = binding.lastNameEditText.textString()
                val email = binding.emailAddressEditText.textString()
                val phoneNumber = binding.phoneNumberView.getPhoneNumber()

                val layoutA = binding.firstNameInputLayout
                val layoutB = binding.lastNameInputLayout
                val layoutC = binding.emailAddressInputLayout
                for (layout in listOf(layoutA, layoutB, layoutC)) {
                    // A layout with no edit text attached gives null, which counts as empty here.
                    if (layout.editText?.textString().isNullOrEmpty()) {
                        layout.error = owner.getString(R.string.accountDetails_validation_required)
                        isValid = false
                    }
                }

                // This runs after the required loop, so on the email layout this message replaces
                // the required one when both checks fail.
                if (!email.isValidEmail()) {
                    binding.emailAddressInputLayout.error = owner.getString(R.string.register_emailValidation)
                    isValid = false
                } else {
                    (owner.vennSharedPreferences as PreferenceStore).preferences.putValue("email", email)
                    // This runs only after a valid email is stored, even if other fields fail and
                    // no register call follows.
                    owner.supportNotificationService.update()
                }

                if (binding.phoneNumberView.isValidNumber()) {
                    (owner.vennSharedPreferences as PreferenceStore).preferences.putValue("phone", phoneNumber)
                } else {
                    // No error text is set here; an invalid number only blocks the save.
                    isValid = false
                }

                if (isValid) {
                    // The button stays in its loading state until SaveResultCallback resets it on
                    // success or failure.
                    binding.saveButton.setIsLoadingSafely(true)
                    val save = owner.customerService.register(firstName, lastName, phoneNumber, email)
                        .applySchedulers()
                        .subscribe(
                            SaveResultCallback(owner, 0)::invoke,
                            SaveResultCallback(owner, 1)::invoke
                        )
                    // The subscription is kept with the fragment's disposables so it can be
                    // disposed along with them.
                    owner.disposables().add(save)
                }
            }
        }
    }
}
