// Stand-in for the YouTube player web view that the ChannelIO chat SDK bundles (the SDK isn't served on Maven
// Central): f sets the playback rate through the player page's script.
package io.channel.libs.youtube.player.views

import android.content.Context
import android.webkit.WebView
import io.channel.libs.youtube.player.PlayerConstants

class WebViewYouTubePlayer(context: Context) : WebView(context) {
    companion object {
        @JvmStatic
        fun f(player: WebViewYouTubePlayer, rate: PlayerConstants.PlaybackRate) =
            player.loadUrl("javascript:setPlaybackRate(${rate.rate})")
    }
}
