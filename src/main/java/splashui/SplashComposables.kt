package splashui

import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import config.VennConfig
import images.RemoteImage
import labels.invokeComposable

/**
 * The splash screen's parts, in the composer-calling form the splash content uses. The Lottie
 * animation player is not in the build: its splash shows the screen's background and hands on at
 * once, as an animation that has ended would.
 */
object SplashComposables {
    /** The Lottie splash of the asset [asset]; [onFinished] runs when it has played. */
    @JvmStatic
    fun lottieSplash(asset: String, onFinished: Function0<*>, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            Box(Modifier.fillMaxSize())
            LaunchedEffect(asset) { onFinished.invoke() }
        }
    }

    /** The image splash: [image] over the whole screen; [onShown] runs once it is composed. */
    @JvmStatic
    fun imageSplash(image: String?, onShown: Function0<*>, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            RemoteImage(Modifier.fillMaxSize(), url = image)
            LaunchedEffect(image) { onShown.invoke() }
        }
    }

    /**
     * The theme's splash video over the whole screen when [playVideo] and the config names one;
     * [onFinished] runs when it has played to its end, or at once when nothing plays.
     */
    @JvmStatic
    fun splashVideo(config: VennConfig, playVideo: Boolean, onFinished: Function0<*>, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            val video = config.themeConfig().splashVideo?.video
            if (playVideo && video != null) {
                AndroidView(
                    factory = { context ->
                        VideoView(context).apply {
                            setVideoURI(Uri.parse(video))
                            setOnCompletionListener { onFinished.invoke() }
                            setOnErrorListener { _, _, _ -> onFinished.invoke(); true }
                            start()
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                LaunchedEffect(Unit) { onFinished.invoke() }
            }
        }
    }
}
