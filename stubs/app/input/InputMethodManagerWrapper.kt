// Stand-in for Compose foundation's input method manager of a text field's view (internal to
// androidx.compose.foundation): the view and the system's input method manager it talks to.
package app.input

import android.view.View
import android.view.inputmethod.InputMethodManager

class InputMethodManagerWrapper(val view: View) {
    fun inputMethodManager(): InputMethodManager =
        view.context.getSystemService(InputMethodManager::class.java)
}
