package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The dialog that a DIALOG deep link opens: it shows the link's value (the "DEEP_LINK_VALUE" extra
 * of the activity that it was opened on) as its message, with a button that closes it. A link
 * without a value shows an empty message.
 */
class DeepLinkDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = requireActivity().intent?.getStringExtra("DEEP_LINK_VALUE") ?: ""
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
    }
}
