/*
 * Draws one fixed item of the account details lazy list, chosen by the slot given at construction:
 * slot 2 composes the title label, and every other slot value composes a one-dp horizontal rule.
 * Both paths read only the theme, and a null at any level of it leaves a resource string or a
 * fixed colour in its place.
 */
package accountdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import colors.ColorUtils
import com.dorravex.android.R
import com.dorravex.model.theme.account.AccountDetailsTheme
import labels.ThemedLabel
import labels.invokeComposable

/**
 * Fixed parts of the full account details list; [slot] picks one. 2: the screen's title, in the
 * navigation bar's title style. 3 and 4: the line under a section's title, in that title's text
 * colour.
 */
class AccountDetailsSlotContent(private val theme: AccountDetailsTheme?, private val slot: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When both the change flags and the composer allow skipping, nothing is redrawn and the
        // composer jumps to the end of this group.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (slot == 2) {
            invokeComposable(composer) {
                // A null theme, bar theme or title leaves this null, so the label shows the string
                // resource and takes no theme.
                val title = theme?.navigationBarTheme?.title
                ThemedLabel(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    text = title?.text ?: stringResource(R.string.accountDetails_title),
                    theme = title,
                )
            }
        } else {
            invokeComposable(composer) {
                // The rule's colour comes from a fixed number and the section title's text colour,
                // which may be null; any slot other than 2 lands here, whatever its value.
                val color = ColorUtils.parseColor(-3092272, theme?.sectionTitle?.textStyle?.textColor)
                androidx.compose.foundation.layout.Box(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(1.dp).background(Color(color)),
                )
            }
        }
    }
}
