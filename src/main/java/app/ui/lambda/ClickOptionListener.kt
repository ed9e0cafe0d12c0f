package app.ui.lambda

import android.view.View

/**
 * A tap on a shoppable image's point: hands [target] (the point's primary target for [kind] 0,
 * its secondary one for 1) to [onClick].
 */
class ClickOptionListener(
    private val kind: Int,
    private val target: String,
    private val onClick: (String) -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onClick(target)
    }
}
