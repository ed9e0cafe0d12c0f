// Adapter: Compose animation-core's AnimationScope under its minified name.
package H

typealias l = androidx.compose.animation.core.AnimationScope<*, *>
