// Adapter: compose-animation's EnterTransition and ExitTransition under the names the merged lambda
// groups use.
package visibility

typealias EnterSpec = androidx.compose.animation.EnterTransition
typealias ExitSpec = androidx.compose.animation.ExitTransition
