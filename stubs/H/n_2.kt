// Adapter: Compose animation-core's AnimationState under its minified name.
package H

typealias n_2 = androidx.compose.animation.core.AnimationState<*, *>
