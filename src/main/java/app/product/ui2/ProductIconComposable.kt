/*
 * Draws the headphones icon from a drawable resource as a composable with no arguments of its own.
 */
package app.product.ui2

import androidx.compose.runtime.Composer
import com.dorravex.android.R
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** Draws a drawable icon, or skips when nothing changed. */
object ProductIconComposable : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed bits show nothing new and the composer is skipping, the group ends at
        // once and the icon is not redrawn.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            b0.b1_2.a(
                Pj.b_2.O(R.drawable.icons_icon_headphones, composer, 6),
                null,
                null,
                E0.u_2.b,
                composer,
                3128,
                4,
            )
        }
    }
}
