/*
 * Supplies batch helper log text lazily: each instance is called as a function and returns one
 * fixed message chosen by kind, so the string is produced only when invoked.
 */
package app.core.logs

import io.sentry.h1_2 as TaggedHolder

/** Log message supplier for the batch helper; `kind` selects the message. */
class BatchHelperLog(
    val batchHelper: TaggedHolder,
    val kind: Int,
) : () -> Any {
    /**
     * Any kind outside 0 to 10, including negative values, falls through to the metaJson()
     * message; for example, kind 42 yields that text.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> "Core_BatchHelper appendSessionInfo() : Appending Session Info to meta."
            1 -> "Core_BatchHelper batchToJson() : Mapping batch to JSON"
            // Kinds 2 and 6 return identical text, so the message alone cannot tell them apart.
            2 -> "Core_BatchHelper createAndSaveBatches() : "
            3 -> "Core_BatchHelper createAndSaveBatches() : no data in this batch, will try next batch"
            4 -> "Core_BatchHelper createAndSaveBatches() : Error writing batch"
            5 -> "Core_BatchHelper createAndSaveBatches() : Error deleting data points"
            6 -> "Core_BatchHelper createAndSaveBatches() : "
            7 -> "Core_BatchHelper getBatchData() : valid batch size"
            8 -> "Core_BatchHelper getBatchData() : single batch size limit exceeded, adding to drop list"
            9 -> "Core_BatchHelper getBatchData() : dropping last data points from current batch"
            10 -> "Core_BatchHelper getIntegratedModuleMeta(): "
            else -> "Core_BatchHelper metaJson() : Building meta JSON."
        }
}
