package handlers

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * An action labelled [label] on the screen [host]; [role] 4 shares the app: its store page, with
 * the label as the share sheet's title.
 */
class LabelAction(private val role: Int, private val host: Fragment, private val label: String) : Function0<Unit> {
    override fun invoke() {
        when (role) {
            4 -> {
                val context = host.requireContext()
                val send = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${context.packageName}")
                context.startActivity(Intent.createChooser(send, label))
            }
        }
    }
}
