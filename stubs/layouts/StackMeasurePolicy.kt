// Adapter: Compose foundation's Box measure policy (each child measured with loosened constraints and placed at the
// top start; the layout as large as its largest child), under the name app/ui/components/VennComposables.kt's
// ContentBox uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layouts

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

val StackMeasurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
