package app.account

import android.content.DialogInterface

/** The account screen's dialog buttons; every role so far closes the dialog it belongs to. */
class AccountDialogListener(private val switchId: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
