// Adapter: a minified facade the screen code calls: Compose UI's VelocityTracker.addPointerInputChange
// (trackPointer) beside the app's own text label (labels.Labels.label, handed on as it is).
package navbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme

object UiHelpers {
    /** tracker.addPointerInputChange(change); no tracker, nothing is recorded. */
    @JvmStatic
    fun trackPointer(tracker: VelocityTracker?, change: PointerInputChange) {
        tracker?.addPointerInputChange(change)
    }

    /** labels.Labels.label */
    @JvmStatic
    fun label(
        modifier: Modifier?, annotatedText: AnnotatedString?, overflow: Int, maxLines: Int, text: String?, theme: LabelTheme?,
        textColor: String?, textAlignment: LabelAlignment?, onClick: Function0<*>?, onTextLayout: Function1<TextLayoutResult, *>?,
        singleLine: Boolean, kerning: Int, fontStyle: String?, uppercase: Boolean, contentDescription: String?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = labels.Labels.label(
        modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick, onTextLayout,
        singleLine, kerning, fontStyle, uppercase, contentDescription, composer, changed, changed1, default,
    )
}
