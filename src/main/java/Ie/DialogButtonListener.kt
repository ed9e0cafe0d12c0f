package Ie

import account.AccountAction
import android.content.DialogInterface

/**
 * A dialog button that runs [host]'s action ([kind] 2: the account deletion that the confirmation
 * dialog asked about), then closes the dialog.
 */
class DialogButtonListener(private val host: AccountAction, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        host.invoke()
        dialog.dismiss()
    }
}
