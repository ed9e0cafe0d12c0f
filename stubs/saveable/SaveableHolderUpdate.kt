// Adapter: the side effect of compose-runtime-saveable's rememberSaveable that hands the current
// saver, registry, key, value and inputs to its SaveableHolder after the composition is applied.
package saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry

class SaveableHolderUpdate(
    private val holder: SaveableHolder,
    private val saver: SaverModel,
    private val registry: SaveableStateRegistry?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<Any?>,
) : () -> Unit {
    override fun invoke() = holder.update(saver, registry, key, value, inputs)
}
