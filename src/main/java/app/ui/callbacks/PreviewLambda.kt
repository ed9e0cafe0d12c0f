/*
 * Supplies six fixed (Composer, Int) bodies as shared instances. Kinds 0 to 3 do nothing beyond
 * honouring a skip, and other kinds draw the default app icon with a modifier built from 8f.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.shared.AppIcons
import kotlin.jvm.internal.Lambda

class PreviewLambda(arity: Int, val kind: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            // Skips when bits 0, 1 and 3 of i (mask 0xb) read exactly 2 and the composer is
            // skipping; i = 2 or 6 passes that test, and i = 3 does not.
            0, 1, 2, 3 -> if ((i and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }

            else -> if ((i and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                b0.b1_2.b(
                    AppIcons.defaultIcon(),
                    null,
                    androidx.compose.foundation.layout.a_2.j(Modifier, 8f),
                    0L,
                    composer,
                    432,
                    8,
                )
            }
        }
    }

    companion object {
        /**
         * Every shared instance has arity 2, matching the two parameters of invoke; Preview4 and
         * Preview5 reach the icon branch.
         */
        @JvmField
        val Preview0: PreviewLambda = PreviewLambda(2, 0)

        @JvmField
        val Preview1: PreviewLambda = PreviewLambda(2, 1)

        @JvmField
        val Preview2: PreviewLambda = PreviewLambda(2, 2)

        @JvmField
        val Preview3: PreviewLambda = PreviewLambda(2, 3)

        @JvmField
        val Preview4: PreviewLambda = PreviewLambda(2, 4)

        @JvmField
        val Preview5: PreviewLambda = PreviewLambda(2, 5)
    }
}
