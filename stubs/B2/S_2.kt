// Adapter, under its minified name, for media3's Player.Listener (androidx.media3.common): e is
// onPlaybackStateChanged, k onPlayerError, s onPlayerErrorChanged; the player's callbacks hand on
// to them. N_2 is media3's PlaybackException.
package B2

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

typealias N_2 = PlaybackException

interface S_2 : Player.Listener {
    fun e(playbackState: Int) {}

    fun k(error: N_2) {}

    fun s(playerError: N_2?) {}

    override fun onPlaybackStateChanged(playbackState: Int) = e(playbackState)

    override fun onPlayerError(error: PlaybackException) = k(error)

    override fun onPlayerErrorChanged(error: PlaybackException?) = s(error)
}
