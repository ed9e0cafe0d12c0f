package account

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dorravex.android.R

/**
 * The account screen's delete-account tap ([role] 12): asks in a dialog over [context] whether to delete
 * the account, and runs [action] once that is confirmed.
 */
class AccountContextLambda(private val role: Int, private val context: Context, private val action: Function0<*>) : Function0<Unit> {
    override fun invoke() {
        AlertDialog.Builder(context)
            .setMessage(R.string.account_delete_confirm)
            .setPositiveButton(R.string.account_delete) { _, _ -> action.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
