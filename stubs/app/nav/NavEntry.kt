// Adapter: navigation's NavBackStackEntry and NavigatorState under the names the code uses, and
// NavigatorState.markTransitionComplete as `complete`.
package app.nav

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState

typealias NavEntry = NavBackStackEntry

typealias NavEntryState = NavigatorState

/** markTransitionComplete(entry) */
fun NavigatorState.complete(entry: NavBackStackEntry) = markTransitionComplete(entry)
