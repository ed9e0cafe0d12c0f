package media

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import app.shop.ui.LinkPlaybackAction
import app.shop.ui.MediaLinkContent
import app.shop.ui.PlayerErrorListener
import com.dorravex.model.theme.base.LinkConfig
import I2.e_2
import kotlin.jvm.internal.Ref
import labels.invokeComposable

/** The media link in the post-compiler form its restart ([MediaLinkContent]) calls. */
object MediaLinkKt {
    /**
     * A linked video: the video at [url], read through [cache], plays without controls ([autoPlay]
     * starts it at once, [muted] silences it, [loop] repeats it). A tap on a playing video follows
     * [linkConfig] through [onClick], or, with [pauseOnTap], pauses it; a tap on a paused video plays
     * it ([LinkPlaybackAction]). When the video ends or fails ([PlayerErrorListener]) [onDismiss] runs.
     */
    @JvmStatic
    fun mediaLink(
        modifier: Modifier,
        url: String,
        autoPlay: Boolean,
        muted: Boolean,
        loop: Boolean,
        cache: e_2,
        pauseOnTap: Boolean,
        linkConfig: LinkConfig,
        onClick: (LinkConfig) -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val c = composer.startRestartGroup(-1190427043)
        invokeComposable(c) {
            val context = LocalContext.current
            val player = remember(url) {
                Ref.ObjectRef<ExoPlayer>().apply {
                    element = ExoPlayer.Builder(context)
                        .setMediaSourceFactory(DefaultMediaSourceFactory(cache))
                        .build()
                        .apply {
                            setMediaItem(MediaItem.fromUri(url))
                            repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                            volume = if (muted) 0f else 1f
                            playWhenReady = autoPlay
                            prepare()
                        }
                }
            }
            // The play flag the tap found before it paused the video.
            val playingState = remember { mutableStateOf<Boolean?>(null) }
            DisposableEffect(player) {
                val listener = PlayerErrorListener(onDismiss)
                player.element.addListener(listener)
                onDispose {
                    player.element.removeListener(listener)
                    player.element.release()
                }
            }
            AndroidView(
                factory = { PlayerView(it).apply { useController = false; this.player = player.element } },
                update = { it.player = player.element },
                modifier = modifier.clickable(onClick = LinkPlaybackAction(player, linkConfig, onClick, pauseOnTap, playingState)),
            )
        }
        c.endRestartGroup()?.updateScope(
            MediaLinkContent(modifier, url, autoPlay, muted, loop, cache, pauseOnTap, linkConfig, onClick, onDismiss, changed, changed1),
        )
    }
}
