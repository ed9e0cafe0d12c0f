package app.restock

import android.content.Context
import android.widget.Toast
import com.dorravex.android.R

/**
 * Runs once a restock notification was set up: tells the customer so, and kind 0 (the restock
 * screen's variation pick) closes the [fragment]'s screen; kind 1 (the variation selector's
 * notify-me, which has no such screen) only tells.
 */
class NotificationAddedCallback(
    private val context: Context,
    private val fragment: RestockFragment?,
    private val kind: Int,
) : () -> Unit {
    constructor(context: Context, kind: Int) : this(context, null, kind)

    override fun invoke() {
        Toast.makeText(context, R.string.restock_notificationAdded, Toast.LENGTH_SHORT).show()
        if (kind == 0 && fragment != null && fragment.isAdded) {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}
