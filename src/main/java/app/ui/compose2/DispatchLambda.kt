package app.ui.compose2

import batch.BatchEvent
import batch.IntegratedModuleMeta

/**
 * Function capturing a target and an argument, shared by several call sites; [kind] selects the call
 * site. Kinds 4 and 5 are the batch helper's log messages.
 */
class DispatchLambda(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            4 -> "Core_BatchHelper createAndSaveBatches() : Deleting data points that exceed the batch size limit: " +
                (argument as BatchEvent).skippedDataPoints.size
            5 -> "Core_BatchHelper getIntegratedModuleMeta(): modules: " +
                (argument as IntegratedModuleMeta).integrations.size +
                ", synced app version: " + argument.syncedAppVersion
            else -> throw IllegalStateException("DispatchLambda: unknown kind $kind")
        }
}
