// Adapter: Compose animation-core's Easing.kt under its minified class name; a is FastOutSlowInEasing
// (the file's first easing).
package H

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object B_2 {
    @JvmField
    val a: Easing = FastOutSlowInEasing
}
