// Adapter: compose-runtime-saveable's autoSaver() under the name the code uses.
package saveable

import androidx.compose.runtime.saveable.autoSaver

object Savers {
    @JvmField
    val auto: SaverModel = autoSaver()
}
