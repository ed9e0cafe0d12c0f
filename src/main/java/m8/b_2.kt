package m8

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dorravex.android.R

/**
 * The account deletion's confirmation dialog over [context], built on AppCompat's AlertDialog.Builder:
 * c() sets its question, b the listener of its delete button, a that of its cancel button.
 */
class b_2(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun c(): b_2 {
        builder.setMessage(R.string.account_delete_confirm)
        return this
    }

    fun b(listener: DialogInterface.OnClickListener): b_2 {
        builder.setPositiveButton(R.string.account_delete, listener)
        return this
    }

    fun a(listener: DialogInterface.OnClickListener): b_2 {
        builder.setNegativeButton(android.R.string.cancel, listener)
        return this
    }

    fun show(): AlertDialog = builder.show()
}
