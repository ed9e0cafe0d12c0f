package dialogs

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** The screens' plain message dialogs. */
object DialogHelper {
    /** A dialog over [fragment] with the title [titleRes], the message [messageRes] and an OK button that closes it. */
    @JvmStatic
    fun showDialog(titleRes: Int, messageRes: Int, fragment: Fragment) {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
