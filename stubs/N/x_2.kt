// Adapter: foundation's BoxWithConstraintsScope under its minified names (x_2, and y_2 where the code
// reads the constraints): d() is maxWidth in dp.
package N

import androidx.compose.foundation.layout.BoxWithConstraintsScope

typealias x_2 = BoxWithConstraintsScope

typealias y_2 = BoxWithConstraintsScope

/** maxWidth.value */
fun y_2.d(): Float = maxWidth.value
