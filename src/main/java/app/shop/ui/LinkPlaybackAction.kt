/*
 * Handles a tap on a media item by checking g() on the player currently held in the shared Ref. If
 * g() is true, it either forwards linkConfig to onLinkClick or stores y() into playingState and
 * calls N(false). Otherwise it calls N(true).
 */
package app.shop.ui

import B2.g
import B2.h_2
import K2.E_2
import K2.N
import K2.y
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.dorravex.model.theme.base.LinkConfig
import kotlin.jvm.internal.Ref

class LinkPlaybackAction(
    private val player: Ref.ObjectRef<ExoPlayer>,
    private val linkConfig: LinkConfig?,
    private val onLinkClick: (LinkConfig) -> Unit,
    private val keepPlaying: Boolean,
    private val playingState: MutableState<Boolean?>,
) : Function0<Unit> {
    override fun invoke() {
        if ((player.element as h_2).g()) {
            // A non-null linkConfig takes precedence over keepPlaying. If neither is set and g()
            // is true, the call does nothing.
            if (linkConfig != null) {
                onLinkClick(linkConfig)
            } else if (keepPlaying) {
                // remember the player's flag before switching it off
                val exoPlayer = player.element as E_2
                playingState.value = exoPlayer.y()
                exoPlayer.N(false)
            }
        } else if (!(player.element as h_2).g()) {
            (player.element as E_2).N(true)
        }
    }
}
