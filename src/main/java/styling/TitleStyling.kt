package styling

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import app.fonts.Typefaces
import com.dorravex.model.config.FontType

/**
 * This title in the theme's size (dp), colour and font type; a font type without a typeface keeps
 * the view's own.
 */
fun String.toStyledTitle(size: Int, color: Int, fontType: FontType, typefaces: Typefaces): CharSequence {
    val styled = SpannableString(this)
    val whole = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    styled.setSpan(AbsoluteSizeSpan(size, true), 0, length, whole)
    styled.setSpan(ForegroundColorSpan(color), 0, length, whole)
    // The enum's names are the theme's style names ("regular", "medium", "bold") capitalised.
    typefaces.getTypeface(fontType.name.lowercase())?.let { styled.setSpan(TypefaceSpan(it), 0, length, whole) }
    return styled
}
