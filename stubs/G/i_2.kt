// Adapter: compose-animation's AnimatedContentScope under its minified name.
package G

typealias i_2 = androidx.compose.animation.AnimatedContentScope
