package composeslots

import accountaddresses.AccountAddressFragment
import accountaddresses.AddressListItemsContent
import accountaddresses.AddressListTopBarContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import colors.ColorUtils
import com.dorravex.model.config.AddressListTheme
import labels.invokeComposable

/**
 * A screen's slot content (the top bar of a Scaffold); [caseIndex] picks the screen.
 * 15: the address list's navigation bar, with [first] its theme and [second] the fragment.
 */
class ComposeSlotLambda(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (caseIndex) {
            15 -> invokeComposable(composer) { addressListTopBar(first as AddressListTheme?, second as AccountAddressFragment) }
            else -> throw IllegalStateException("No slot content for case $caseIndex")
        }
    }

    /**
     * A 56dp bar in the navigation bar's background colour (white when unset): the back icon, then
     * the title over the rest of the width. A hidden navigation bar draws nothing.
     */
    @androidx.compose.runtime.Composable
    private fun addressListTopBar(theme: AddressListTheme?, fragment: AccountAddressFragment) {
        val navigationBar = theme?.navigationBar
        if (navigationBar?.hidden == true) return
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(Color(ColorUtils.parseColor(android.graphics.Color.WHITE, navigationBar?.backgroundColor)))
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AddressListItemsContent(theme, fragment, 0).invoke(this, currentComposer, 0)
            AddressListTopBarContent(theme, 0).invoke(this, currentComposer, 0)
        }
    }
}
