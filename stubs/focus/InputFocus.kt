// Adapter: Compose's FocusManager under its minified name; clear(focus) is FocusManager.clearFocus$default,
// which takes the focus off without forcing it.
package focus

import androidx.compose.ui.focus.FocusManager

interface InputFocus : FocusManager {
    companion object {
        @JvmStatic
        fun clear(focus: InputFocus) = focus.clearFocus(false)
    }
}
