// Stand-in for the embedded web video player view (a third-party YouTube player, not served): it
// keeps the video it was given and how it fills the view, and tells the callback once the video is
// loaded; nothing plays.
package webplayer

import android.content.Context
import android.widget.FrameLayout

class EmbeddedPlayerView(context: Context) : FrameLayout(context) {
    var videoId: String? = null
        private set
    var fullScreen: Boolean = false
        private set
    var resizeMode: Int = 0
        private set

    fun load(videoId: String, fullScreen: Boolean, callback: () -> Any?) {
        this.videoId = videoId
        this.fullScreen = fullScreen
        callback()
    }

    fun setResizeMode(mode: Int) {
        resizeMode = mode
    }
}
