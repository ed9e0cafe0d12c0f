package app.ui.launchers

import app.ui.state.LaunchTarget
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Starts [target] in the scope it is launched in. */
class LaunchTargetCoroutine(
    private val target: LaunchTarget,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = target.launch()
}
