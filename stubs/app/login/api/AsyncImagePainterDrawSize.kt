// Adapter for Coil's AsyncImagePainter: `f` is the minified name of its private `drawSize`
// flow (the size the painter was last drawn at), read from the real painter.
package app.login.api

import androidx.compose.ui.geometry.Size
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.flow.MutableStateFlow

private val drawSizeField = AsyncImagePainter::class.java.getDeclaredField("drawSize").apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
val AsyncImagePainter.f: MutableStateFlow<Size>
    get() = drawSizeField.get(this) as MutableStateFlow<Size>
