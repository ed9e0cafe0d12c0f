// Adapter, under its minified name, for Compose UI's FocusManager as the login form's actions use it:
// `dismiss` drops the focus (and with it the keyboard), as FocusManager.clearFocus() does.
package basket.row

import androidx.compose.ui.focus.FocusManager

typealias Dismisser = FocusManager

fun FocusManager.dismiss() = clearFocus()
