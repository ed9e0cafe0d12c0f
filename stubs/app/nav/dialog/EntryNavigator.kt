// Adapter: navigation-compose's DialogNavigator under the name the code uses, and its
// popBackStack(entry, savedState) (a dialog's dismissal) as `pop`.
package app.nav.dialog

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

typealias EntryNavigator = DialogNavigator

/** popBackStack(popUpTo, savedState) */
fun DialogNavigator.pop(popUpTo: NavBackStackEntry, savedState: Boolean) = popBackStack(popUpTo, savedState)
