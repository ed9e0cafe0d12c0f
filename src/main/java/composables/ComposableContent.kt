package composables

import accountdetails2.PhoneNumberViewFactory
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import colors.ColorUtils
import com.dorravex.android.R
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.model.theme.navbar.NavigationBarTheme
import labels.invokeComposable
import material.TintedIcons
import res.Painters

/**
 * Slot contents of the screens switch, [role] picking one: 12 embeds the account details form's
 * phone number view ([value], a [PhoneNumberView]) at full width; 21 is a navigation bar's back
 * arrow, tinted with the bar's ([value], a [NavigationBarTheme]) back-button text colour.
 */
class ComposableContent(private val value: Any?, private val role: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (role) {
            12 -> {
                val view = value as PhoneNumberView? ?: return
                invokeComposable(composer) {
                    AndroidView(factory = PhoneNumberViewFactory(view, 1), modifier = Modifier.fillMaxWidth())
                }
            }
            21 -> {
                val textColor = (value as NavigationBarTheme?)?.backButton?.textStyle?.textColor
                TintedIcons.icon(
                    Painters.painter(R.drawable.ic_arrow_back, composer, 0), null, null,
                    Color(ColorUtils.parseColor(-16777216, textColor)), composer, 48, 4,
                )
            }
        }
    }
}
