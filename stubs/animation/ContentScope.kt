// Adapter: compose-animation's AnimatedContentScope under the name the code uses.
package animation

typealias ContentScope = androidx.compose.animation.AnimatedContentScope
