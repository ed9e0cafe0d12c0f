// Adapter: androidx.compose.ui.text.input.ImeOptions under its minified name (e its imeAction), and
// k_2(action) the boxed ImeAction that a function of it takes.
package l1

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions

typealias l = ImeOptions

/** imeAction */
val l.e: ImeAction get() = imeAction

/** The action as the function's argument (ImeAction.box). */
fun k_2(action: ImeAction): ImeAction = action
