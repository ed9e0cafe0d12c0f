package Jc

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction

/** Keyboard actions of the app's text fields, under the minified name that the code reads them by. */
object b_2 {
    /** Any keyboard action key finishes the input: the keyboard's own Done behaviour (it hides). */
    @JvmField
    val f: KeyboardActionScope.() -> Unit = { defaultKeyboardAction(ImeAction.Done) }
}
