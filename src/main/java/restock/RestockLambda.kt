package restock

import android.content.Context
import android.widget.Toast
import app.restock.RestockFragment
import com.dorravex.android.R

/**
 * Runs once the restock sheet's request was withdrawn (kind 1, the only one made): tells the
 * customer so and closes the [sheet]'s screen.
 */
class RestockLambda(
    private val context: Context,
    private val sheet: RestockFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, R.string.restock_notificationRemoved, Toast.LENGTH_SHORT).show()
        if (sheet.isAdded) sheet.parentFragmentManager.popBackStack()
    }
}
