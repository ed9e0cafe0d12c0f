package app.fonts

import android.view.Gravity
import android.widget.TextView
import colors.ColorUtils
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme

/** Styles a plain TextView from a theme label, for the screens whose title bar is a view. */
object LabelViews {
    /**
     * The label's text (when it has one), colour, size (sp, when above 0), font through [typefaces],
     * capitals and alignment; a null theme leaves the view as it is.
     */
    fun apply(typefaces: Typefaces, view: TextView, theme: LabelTheme?) {
        if (theme == null) return
        theme.text?.let { view.text = it }
        val style = theme.textStyle
        view.setTextColor(ColorUtils.parseOrDefault(view.currentTextColor, style.textColor))
        if (style.fontSize > 0) view.textSize = style.fontSize.toFloat()
        typefaces.getTypeface(style.fontStyle)?.let { view.typeface = it }
        view.isAllCaps = style.capitalise
        when (theme.textAlignment) {
            LabelAlignment.Start -> view.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            LabelAlignment.Center -> view.gravity = Gravity.CENTER
            LabelAlignment.End -> view.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            null -> Unit
        }
    }
}
