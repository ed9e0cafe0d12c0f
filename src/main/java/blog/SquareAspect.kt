package blog

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/** Keeps a blog grid cell square (as high as it is wide). */
object SquareAspect {
    @JvmField
    val modifier: Modifier = Modifier.aspectRatio(1f)
}
