package app.product.ui2

import com.dorravex.android.R
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Lambda

/**
 * Shows a short toast with a fixed string resource, whatever the [contentType].
 */
class ShowToastAction(
    private val view: ComposeView,
    private val contentType: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The message is a string resource id, so it follows the app's current locale.
     */
    override fun invoke() {
        Toast.makeText(
            view.getContext(),
            R.string.restock_notificationAdded,
            Toast.LENGTH_SHORT,
        ).show()
    }
}
