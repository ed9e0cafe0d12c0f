package app.ui.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dorravex.model.shared.product.ProductState
import images.RemoteImage
import labels.invokeComposable

/** Product views in the post-compiler form that their restart (callbacks' ContentLambda 7) calls. */
object ProductViews {
    /**
     * Image [index] of [state] (none past its images) filling a box of [modifier], with [content]
     * (a composable without arguments) drawn over it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ProductStateContent(modifier: Modifier?, state: ProductState?, index: Int, content: Function2<*, *, *>?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Box(modifier ?: Modifier) {
                RemoteImage(modifier = Modifier.fillMaxWidth(), url = state?.imagesUrl?.getOrNull(index), contentScale = ContentScale.Crop)
                (content as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0)
            }
        }
}
