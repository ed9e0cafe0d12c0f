// Adapters for navigation's per-entry navigate step (Navigator.navigate over back stack entries)
// under the minified names it uses: m is the entry (androidx.navigation.NavBackStackEntry); I_2 is
// the type that both the navigation options (NavOptions) and the navigator extras
// (Navigator.Extras) are handed on as, each read back as its own type by s4.t_2.
package J3

typealias m = androidx.navigation.NavBackStackEntry

typealias I_2 = Any
