// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (ui.viewclick.ViewClickListener) calls.
package io.channel.plugin.android.view.video

import android.view.View

/** An embedded video: a tap on it goes to the handler the SDK gave it; nothing is played. */
class YouTubePlayerView(private val onClick: () -> Unit) {
    companion object {
        @JvmStatic
        fun e(view: YouTubePlayerView, clicked: View?) = view.onClick()
    }
}
