package app.fonts

import android.graphics.Typeface
import javax.inject.Inject

/**
 * The typefaces of the theme's font style names ("regular", "medium", "bold", "light", "italic" …),
 * over the platform's sans-serif family.
 */
class Typefaces @Inject constructor() {
    private val cache = HashMap<String, Typeface>()

    /** The typeface of [fontStyle], or null for a missing or unknown style name. */
    fun getTypeface(fontStyle: String?): Typeface? {
        val style = fontStyle?.trim()?.lowercase() ?: return null
        return synchronized(cache) {
            cache[style] ?: create(style)?.also { cache[style] = it }
        }
    }

    private fun create(style: String): Typeface? = when (style) {
        "regular", "normal" -> Typeface.create("sans-serif", Typeface.NORMAL)
        "light" -> Typeface.create("sans-serif-light", Typeface.NORMAL)
        "medium" -> Typeface.create("sans-serif-medium", Typeface.NORMAL)
        "semibold", "bold" -> Typeface.create("sans-serif", Typeface.BOLD)
        "italic" -> Typeface.create("sans-serif", Typeface.ITALIC)
        "bolditalic" -> Typeface.create("sans-serif", Typeface.BOLD_ITALIC)
        else -> null
    }

    /** The font family of [fontStyle], or null for a missing or unknown style name. */
    fun fontFamily(fontStyle: String?): androidx.compose.ui.text.font.FontFamily? =
        getTypeface(fontStyle)?.let { androidx.compose.ui.text.font.FontFamily(it) }
}
