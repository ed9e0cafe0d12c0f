package views

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** A task on [view] whose [kind] picks it: 1 shows the soft keyboard for the (focused) view. */
class ViewRunnable(private val kind: Int, private val view: View) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            else -> throw IllegalStateException("ViewRunnable kind $kind is not written")
        }
    }
}
