// Adapter: the lambdas of androidx.navigation's builders under the name the code uses. parentStep is
// the step of NavDestination.hierarchy (a destination, then its parent graphs up to the root); anim and
// popUpTo are the tab navigation's option blocks: no enter or exit animation (0, none), and the popped
// destinations' state saved.
package navigation

import androidx.navigation.NavDestination

object AnimBuilder {
    @JvmField
    val parentStep: (NavDestination) -> NavDestination? = { it.parent }

    @JvmField
    val anim: (AnimOptions) -> Unit = {
        it.enter = 0
        it.exit = 0
    }

    @JvmField
    val popUpTo: (PopUpToOptions) -> Unit = { it.saveState = true }
}
