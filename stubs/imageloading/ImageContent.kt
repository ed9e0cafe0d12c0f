// Adapter: Coil's (coil-compose 2.7) AsyncImage with the singleton image loader, in the post-compiler
// form and under the name that the image cell (app/ui/callbacks/SelectorCellLambda.kt) calls it by:
// the model, content description, modifier, placeholder and error painters, error callback, content
// scale and colour filter. The flags only tell which arguments were left at their defaults, which the
// values passed here already are.
package imageloading

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import labels.invokeComposable

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ImageContent(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier,
    placeholder: Painter?,
    error: Painter?,
    onError: Function1<*, *>?,
    contentScale: ContentScale,
    colorFilter: ColorFilter?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) = invokeComposable(composer) {
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        onError = onError as ((AsyncImagePainter.State.Error) -> Unit)?,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}
