// Stand-in for media3's ExoPlayer and its progressive media source factory (media3-exoplayer's
// playback engine is not on the class path): the player keeps its media sources and settings and
// tells its listeners of each state it goes to; no media is decoded.
package mediasource

import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

/** A media source: the item it plays. */
class VideoSource(val mediaItem: MediaItem, val dataSourceFactory: Any?)

/** Makes the media source of a media item, reading through [dataSourceFactory] (a cache). */
class VideoSourceFactory(private val dataSourceFactory: Any?) {
    fun createMediaSource(mediaItem: MediaItem): VideoSource = VideoSource(mediaItem, dataSourceFactory)
}

class VideoPlayer(private val applicationLooper: Looper = Looper.getMainLooper()) {
    val listeners: MutableList<Player.Listener> = ArrayList()
    var mediaSources: List<VideoSource> = emptyList()
        private set
    var playWhenReady = false
        private set
    var repeatMode = Player.REPEAT_MODE_OFF
        private set
    var volume = 1f
        private set
    var playbackState = Player.STATE_IDLE
        private set

    /** The player is used from its application thread only. */
    fun verifyApplicationThread() {
        check(Looper.myLooper() == applicationLooper) { "Player is accessed on the wrong thread" }
    }

    fun setMediaSources(sources: List<VideoSource>) {
        mediaSources = sources
    }

    fun setPlayWhenReady(play: Boolean) {
        playWhenReady = play
        listeners.forEach { it.onPlayWhenReadyChanged(play, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) }
    }

    fun setRepeatMode(mode: Int) {
        repeatMode = mode
        listeners.forEach { it.onRepeatModeChanged(mode) }
    }

    fun setVolume(value: Float) {
        volume = value.coerceIn(0f, 1f)
        listeners.forEach { it.onVolumeChanged(volume) }
    }

    /** Goes to buffering, then ready when it has media (ended otherwise). */
    fun prepare() {
        setState(Player.STATE_BUFFERING)
        setState(if (mediaSources.isEmpty()) Player.STATE_ENDED else Player.STATE_READY)
    }

    private fun setState(state: Int) {
        playbackState = state
        listeners.toList().forEach { it.onPlaybackStateChanged(state) }
    }
}
