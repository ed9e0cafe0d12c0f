// Adapter: navigation-runtime's NavBackStackEntry under its minified name.
package H3

typealias m = androidx.navigation.NavBackStackEntry
