/*
 * Holds every argument of a media link composable so the same call can be replayed later against
 * whichever composer is given. It acts as a Function2 that takes the composer and a change mask.
 */
package app.shop.ui

import I2.e_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LinkConfig
import media.MediaLinkKt

class MediaLinkContent(
    private val modifier: Modifier,
    private val title: String,
    private val showIcon: Boolean,
    private val showBorder: Boolean,
    private val showBadge: Boolean,
    private val colors: e_2,
    private val isSelected: Boolean,
    private val linkConfig: LinkConfig,
    private val onClick: (LinkConfig) -> Unit,
    private val onDismiss: () -> Unit,
    private val flags: Int,
    private val extraFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // re-runs the link composable with the captured arguments
        val capturedFlags = k0.d_2.c0(flags or 1)
        MediaLinkKt.mediaLink(modifier, title, showIcon, showBorder, showBadge, colors, isSelected, linkConfig, onClick, onDismiss, composer, capturedFlags, extraFlags)
    }
}
