// Stand-in for two private values of Compose Material's AppBar.kt (material 1.7) that the app's
// copied top app bar content uses: the title inset without a navigation icon and the icon's slot.
package androidx.compose.material

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app bar's horizontal padding (4dp) inside which the title and icon sit. */
private val AppBarHorizontalPaddingInset = 4.dp

/** 16dp from the bar's edge to the title when there is no navigation icon. */
val TitleInsetWithoutIcon: Modifier = Modifier.width(16.dp - AppBarHorizontalPaddingInset)

/** The navigation icon's slot: 72dp from the bar's edge to the title, full height. */
val TitleIconModifier: Modifier = Modifier.fillMaxHeight().width(72.dp - AppBarHorizontalPaddingInset)
