package selection

import androidx.compose.runtime.MutableState

/**
 * A dropdown option's tap ([kind] 27): [onSelect] gets the [option], then the menu ([expanded])
 * closes. (app.lazy.content.DispatchLambda's case 27, which is out of the build.)
 */
class SelectOptionAction(
    private val onSelect: Function1<*, *>,
    private val option: String,
    private val expanded: MutableState<Any?>,
    private val kind: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (String) -> Any?).invoke(option)
        expanded.value = false
    }
}
