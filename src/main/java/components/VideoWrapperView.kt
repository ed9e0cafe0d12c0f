package components

import android.content.Context
import android.widget.FrameLayout
import androidx.media3.common.Player
import mediasource.VideoPlayer
import java.io.File

/**
 * A view that plays a module's video: its [exoPlayer], and the cache its media is read through
 * ([cacheDataSourceFactory], a folder of the app's cache).
 */
class VideoWrapperView(context: Context) : FrameLayout(context) {
    val exoPlayer = VideoPlayer()

    val cacheDataSourceFactory: File = File(context.cacheDir, "video")
}

/** What a video view's owner hears of its playback. */
interface PlaybackCallback {
    /** The video of [view] is ready to play. */
    fun onReady(view: VideoWrapperView)
}

/** A playback callback for a video nobody waits on. */
object EmptyPlaybackCallback : PlaybackCallback {
    override fun onReady(view: VideoWrapperView) = Unit
}

/** Tells [callback] when the player of [view] gets ready. */
class PlaybackListener(private val callback: PlaybackCallback, private val view: VideoWrapperView) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) callback.onReady(view)
    }
}

/** A screen part with a text field whose text its [inputViewModel] keeps (null: none entered). */
interface TextInputHost {
    val inputViewModel: TextInputModel
}

interface TextInputModel {
    fun updateText(text: String?)
}
