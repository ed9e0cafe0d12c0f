// Adapter: Compose UI's FocusManager (androidx.compose.ui.focus) under the name the merged click lambda uses, with its
// clearFocus (the default force = false) in the static form the lambda calls.
package ui

import androidx.compose.ui.focus.FocusManager

interface FocusHandle : FocusManager {
    companion object {
        /** clearFocus(): the focused item lets go of its focus. */
        @JvmStatic
        fun release(handle: FocusManager) = handle.clearFocus()
    }
}
