// Helper for the b0 adapters: a Color given as the Color object or its packed Long, as a packed Long.
package b0

import androidx.compose.ui.graphics.Color

internal object ColorValues {
    @JvmStatic
    fun packed(color: Any?): Long = when (color) {
        is Color -> color.value.toLong()
        is Long -> color
        null -> 0L
        else -> throw IllegalArgumentException("not a colour: $color")
    }
}
