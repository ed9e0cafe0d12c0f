// Adapters: compose-animation's EnterTransition and ExitTransition under their minified names (one
// file: a file named I_2.kt would clash with i_2.kt's facade class).
package G

typealias I_2 = androidx.compose.animation.EnterTransition

typealias K_2 = androidx.compose.animation.ExitTransition
