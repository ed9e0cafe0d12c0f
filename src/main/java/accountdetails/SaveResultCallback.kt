/*
 * Reports the result of the account-details save, chosen by kind. Kind 0 ends the loading state
 * and shows a short success toast. Kind 1 logs the error, ends loading and shows a general error
 * alert. Any other kind shows the account-details alert and leaves the button alone.
 */
package accountdetails

import android.widget.Toast
import com.dorravex.android.R
import dialogs.showAlert
import timber.log.Timber

class SaveResultCallback(
    private val owner: AccountDetailsFragment,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (kind) {
            0 -> {
                owner.binding.saveButton.setIsLoadingSafely(false)
                Toast.makeText(owner.context, R.string.accountDetails_alert_success_title, Toast.LENGTH_SHORT).show()
            }
            1 -> {
                // With kind 1 the result must be a Throwable, or this cast throws
                // ClassCastException.
                val error = result as Throwable
                Timber.e(error)
                owner.binding.saveButton.setIsLoadingSafely(false)
                showAlert(R.string.alert_error_title, R.string.userError_generalError, owner)
            }
            else -> {
                showAlert(R.string.accountDetails_alert_title, R.string.accountDetails_alert_message, owner)
            }
        }
    }
}
