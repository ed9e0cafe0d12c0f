package app.text

import com.dorravex.model.theme.base.LabelTheme

/** A block of text as a text view draws it: the [text] in the label style [theme]. */
data class TextContent(val text: String, val theme: LabelTheme? = null)
