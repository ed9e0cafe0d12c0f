package n6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import labels.Labels
import app.settings.SettingsCont
import com.dorravex.model.config.MarketsConfigTheme
import com.dorravex.presentation.settings.MarketsConfigViewModel

/**
 * Functions of several classes under the one minified class name that the screens call them by: h, j
 * and I are the app's themed labels ([Labels]: the label without and with the single-line switch, and
 * a theme padding), b the markets settings screen ([SettingsCont.MarketsSettings]), l Compose UI's
 * VelocityTracker.addPointerInputChange, E Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled.
 */
object T_2 {
    /** Labels.textLabel */
    @JvmStatic
    fun h(
        modifier: Modifier?, annotatedText: AnnotatedString?, overflow: Int, maxLines: Int, text: String?, theme: LabelTheme?,
        textColor: String?, textAlignment: LabelAlignment?, onClick: Function0<*>?, onTextLayout: Function1<TextLayoutResult, *>?,
        kerning: Int, fontStyle: String?, uppercase: Boolean, contentDescription: String?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = Labels.textLabel(
        modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick, onTextLayout,
        kerning, fontStyle, uppercase, contentDescription, composer, changed, changed1, default,
    )

    /** Labels.label (with the single-line switch) */
    @JvmStatic
    fun j(
        modifier: Modifier?, annotatedText: AnnotatedString?, overflow: Int, maxLines: Int, text: String?, theme: LabelTheme?,
        textColor: String?, textAlignment: LabelAlignment?, onClick: Function0<*>?, onTextLayout: Function1<TextLayoutResult, *>?,
        singleLine: Boolean, kerning: Int, fontStyle: String?, uppercase: Boolean, contentDescription: String?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = Labels.label(
        modifier, annotatedText, overflow, maxLines, text, theme, textColor, textAlignment, onClick, onTextLayout,
        singleLine, kerning, fontStyle, uppercase, contentDescription, composer, changed, changed1, default,
    )

    /** Labels.padding: the theme padding inside [modifier] */
    @JvmStatic
    fun I(modifier: Modifier, padding: Padding?): Modifier = Labels.padding(modifier, padding)

    /** tracker.addPointerInputChange(change) */
    @JvmStatic
    fun l(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)

    /** SettingsCont.MarketsSettings */
    @JvmStatic
    fun b(theme: MarketsConfigTheme?, model: MarketsConfigViewModel, composer: Composer, changed: Int) =
        SettingsCont.MarketsSettings(theme, model, composer, changed)

    /** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled(context) */
    @JvmStatic
    fun E(context: android.content.Context?): Boolean =
        dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}
