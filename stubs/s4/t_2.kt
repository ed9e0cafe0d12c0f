// Adapter: navigation's Navigator (androidx.navigation.Navigator) under its minified name, with the
// per-entry step of its navigate(entries, navOptions, extras) as the static g: the entry's
// destination is navigated to with the entry's arguments; the entry itself comes back when the
// navigator stayed on that destination, a new entry for another destination it went to, or null
// when it did not navigate.
package s4

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

abstract class t_2 : Navigator<NavDestination>() {
    fun navigateEntry(entry: NavBackStackEntry, navOptions: NavOptions?, extras: Navigator.Extras?): NavBackStackEntry? {
        val destination = entry.destination
        val navigated = navigate(destination, entry.arguments, navOptions, extras) ?: return null
        return if (navigated == destination) entry else state.createBackStackEntry(navigated, navigated.addInDefaultArgs(entry.arguments))
    }

    companion object {
        @JvmStatic
        fun g(navigator: t_2, entry: NavBackStackEntry, navOptions: Any?, extras: Any?): NavBackStackEntry? =
            navigator.navigateEntry(entry, navOptions as NavOptions?, extras as Navigator.Extras?)
    }
}
