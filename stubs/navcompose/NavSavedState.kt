// Adapter: navigation-compose's ComposeNavigator under the name the nav host's effect uses.
package navcompose

typealias NavSavedState = androidx.navigation.compose.ComposeNavigator
