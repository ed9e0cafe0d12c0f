// Adapter: Compose animation-core's Animation under its minified name.
package H

typealias i_2 = androidx.compose.animation.core.Animation<*, *>
