// Adapter: Compose foundation's columnMeasurePolicy under the name that the screen code calls it
// by (hands on to N.z_2.a).
package columns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnPolicies {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    @JvmStatic
    fun columnPolicy(
        arrangement: Arrangement.Vertical,
        alignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = N.z_2.a(arrangement, alignment, composer, changed)

    /** [columnPolicy] under the name the currency picker's list calls it by. */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        columnPolicy(arrangement, alignment, composer, changed)
}
