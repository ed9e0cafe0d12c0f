// Stand-in for Compose foundation's API 34 helper (internal to androidx.compose.foundation) that
// starts stylus handwriting in a view through the input method manager.
package app.input

import android.view.View
import android.view.inputmethod.InputMethodManager

object StylusHandwritingApi34 {
    fun startStylusHandwriting(inputMethodManager: InputMethodManager, view: View) =
        inputMethodManager.startStylusHandwriting(view)
}
