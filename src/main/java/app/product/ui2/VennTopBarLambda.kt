/*
 * Fills a top bar slot by handing f_2.b the composer and a modifier obtained from the bar's scope.
 */
package app.product.ui2

import N.f_2
import N.v0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/** Top bar slot holding a single spacer sized through the bar's scope. */
object VennTopBarLambda : Lambda<Unit>(3), Function3<v0_2, Composer, Int, Unit> {
    override fun invoke(topBarScope: v0_2, composer: Composer, param2: Int) {
        // When the scope's change bits are unset, they are filled from composer.changed: 4 if the
        // scope differs from last time, 2 if not.
        val changed = if ((param2 and 0xe) == 0) {
            param2 or (if (composer.changed(topBarScope)) 4 else 2)
        } else {
            param2
        }
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            f_2.b(
                composer,
                topBarScope.b(
                    Modifier,
                    1.0f,
                    true,
                ),
            )
        }
    }
}
