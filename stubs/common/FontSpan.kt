// Stand-in for Compose's typeface span (androidx.compose.ui.text.android.style.TypefaceSpan): text
// under it is drawn and measured in [typeface]; [kind] is the span's merged-class role.
package common

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

@Suppress("UNUSED_PARAMETER")
class FontSpan(private val typeface: Typeface, kind: Int) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
