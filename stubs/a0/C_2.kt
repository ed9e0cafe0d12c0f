// Adapter: Compose foundation's SelectionMagnifier.kt under its minified class name; a is its first
// field, the unspecified animation vector of the magnifier's position (private to the library, read
// by reflection).
package a0

import androidx.compose.animation.core.AnimationVector2D

object C_2 {
    @JvmField
    val a: AnimationVector2D = Class.forName("androidx.compose.foundation.text.selection.SelectionMagnifierKt")
        .getDeclaredField("UnspecifiedAnimationVector2D").apply { isAccessible = true }.get(null) as AnimationVector2D
}
