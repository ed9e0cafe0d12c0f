package measuring

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

/** [content] given the [width] measured for it (in dp), as its composable argument. */
class SizedContent(private val content: ComposableLambda, private val width: Dp) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        content.invoke(width, composer, 0)
    }
}
