// Adapter, under its minified name, for Compose UI's FocusManager as the login form's keyboard
// actions use it: `e` is moveFocus with the FocusDirection given by its int value (1 Next … 8 Exit).
package androidx.compose.ui.focus

import androidx.compose.ui.ExperimentalComposeUiApi

typealias b_2 = FocusManager

@OptIn(ExperimentalComposeUiApi::class)
fun FocusManager.e(direction: Int): Boolean =
    moveFocus(
        when (direction) {
            1 -> FocusDirection.Next
            2 -> FocusDirection.Previous
            3 -> FocusDirection.Left
            4 -> FocusDirection.Right
            5 -> FocusDirection.Up
            6 -> FocusDirection.Down
            7 -> FocusDirection.Enter
            8 -> FocusDirection.Exit
            else -> throw IllegalArgumentException("Unknown focus direction $direction")
        },
    )
