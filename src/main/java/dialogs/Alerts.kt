package dialogs

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** Shows an alert with the string resources [titleRes] and [messageRes] and an OK button over [fragment]'s screen. */
fun showAlert(titleRes: Int, messageRes: Int, fragment: Fragment) {
    val context = fragment.context ?: return
    AlertDialog.Builder(context)
        .setTitle(titleRes)
        .setMessage(messageRes)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
