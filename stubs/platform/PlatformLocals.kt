// Adapter: Compose UI's ViewConfiguration and its composition local under the names the code uses.
package platform

import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration

typealias TouchConfiguration = ViewConfiguration

object PlatformLocals {
    val LocalTouchConfiguration = LocalViewConfiguration
}

fun ViewConfiguration.maximumFlingVelocity(): Float = maximumFlingVelocity
