// Adapter: paging's MutableCombinedLoadStateCollection under the name the code uses; combine is
// the library's own computeNewState (private there, so it is reached by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package support

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import androidx.paging.MutableCombinedLoadStateCollection

typealias LoadStateTracker = MutableCombinedLoadStateCollection

private val computeNewState by lazy {
    MutableCombinedLoadStateCollection::class.java.getDeclaredMethod(
        "computeNewState",
        CombinedLoadStates::class.java,
        LoadStates::class.java,
        LoadStates::class.java,
    ).apply { isAccessible = true }
}

/** The combined states after [source] (and [mediator]) replace those of [previous]. */
fun MutableCombinedLoadStateCollection.combine(
    previous: CombinedLoadStates?,
    source: LoadStates,
    mediator: LoadStates?,
): CombinedLoadStates = computeNewState.invoke(this, previous, source, mediator) as CombinedLoadStates
