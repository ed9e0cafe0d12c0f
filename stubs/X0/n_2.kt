// Adapter: compose-ui's InspectableValue.kt under its minified class name; g is NoInspectorInfo (the
// inspector info of a modifier that reports none).
package X0

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object n_2 {
    @JvmField
    val g: InspectorInfo.() -> Unit = NoInspectorInfo
}
