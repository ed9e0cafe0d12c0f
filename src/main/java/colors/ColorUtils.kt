package colors

import android.graphics.Color

/**
 * Colours from the config's hex text ("#RRGGBB", "#AARRGGBB"): empty, missing or unreadable text
 * gives the caller's fallback.
 */
object ColorUtils {
    @JvmStatic
    fun parseColor(fallback: Int, color: String?): Int {
        if (color.isNullOrBlank()) return fallback
        return try {
            Color.parseColor(color.trim())
        } catch (e: IllegalArgumentException) {
            fallback
        }
    }

    @JvmStatic
    fun colorOrDefault(fallback: Int, color: String?): Int = parseColor(fallback, color)

    /** [color] with the alpha its text gives ("#AARRGGBB"), or [fallback]. */
    @JvmStatic
    fun withAlpha(fallback: Int, color: String?): Int = parseColor(fallback, color)
    /** [parseColor] under the name the account screen calls it by (also imported as ColorParser). */
    @JvmStatic
    fun parseOrDefault(fallback: Int, color: String?): Int = parseColor(fallback, color)

    /** [parseColor] under the name the shop's text field calls it by (imported as ColorParser). */
    @JvmStatic
    fun parse(fallback: Int, color: String?): Int = parseColor(fallback, color)
    /** [parseColor] under the name the business details screen calls it by. */
    @JvmStatic
    fun parseColorOrDefault(fallback: Int, color: String?): Int = parseColor(fallback, color)
}

/** [color] parsed, or this colour when it can't be read. */
fun Int.parseColor(color: String?): Int = ColorUtils.parseColor(this, color)
