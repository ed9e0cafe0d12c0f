// Adapter: compose-runtime-saveable's LocalSaveableStateRegistry under the name the code uses.
package saveable

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

object SaveableLocals {
    @JvmField
    val registry: ProvidableCompositionLocal<SaveableStateRegistry?> = LocalSaveableStateRegistry
}
