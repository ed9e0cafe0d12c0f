package imagescreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.request.ImageRequest
import labels.invokeComposable

/** What the full-screen image shows: the image to load ([imageRequest], none yet) and whether it can be zoomed ([enabled]). */
data class ImageScreenState(val imageRequest: ImageRequest? = null, val enabled: Boolean = false)

/** A full-screen image. */
class ImageScreen {
    companion object {
        /**
         * Draws [painter] (nothing without one) to fit the screen; when [enabled], two fingers zoom it
         * between its own size and five times that.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun render(screen: ImageScreen, enabled: Boolean, painter: Painter?, composer: Composer, changed: Int) =
            invokeComposable(composer) {
                if (painter == null) return@invokeComposable
                val scale = remember { mutableFloatStateOf(1f) }
                val zoom = rememberTransformableState { change, _, _ -> scale.floatValue = (scale.floatValue * change).coerceIn(1f, 5f) }
                Image(
                    painter, null,
                    Modifier.fillMaxSize().graphicsLayer(scaleX = scale.floatValue, scaleY = scale.floatValue)
                        .transformable(zoom, enabled = enabled),
                    contentScale = ContentScale.Fit,
                )
            }
    }
}
