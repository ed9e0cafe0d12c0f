package lambdas

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.internal.Lambda
import labels.invokeComposable

/** An icon button's content: [painter] drawn as its icon, with no description (role 12: a field's toggle icon). */
class IconContent(private val painter: Painter, private val role: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) { Icon(painter, null) }
    }
}
