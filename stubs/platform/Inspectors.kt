// Adapter: compose-ui's NoInspectorInfo (the inspector info of a modifier that reports none) under
// the name the code uses.
package platform

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object Inspectors {
    @JvmField
    val noInspectorInfo: InspectorInfo.() -> Unit = NoInspectorInfo
}
