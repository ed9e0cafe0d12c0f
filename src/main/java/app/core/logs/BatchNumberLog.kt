package app.core.logs

import io.sentry.h1_2 as TaggedHolder

/** Log message supplier for the batch helper that includes a batch number; `kind` selects the message. */
class BatchNumberLog(
    val batchHelper: TaggedHolder,
    val batchNumber: Long,
    val kind: Int,
) : () -> Any {
    /**
     * The Long batch number is appended in decimal, and any kind but 0 reports storing it.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> "Core_BatchHelper createAndSaveBatches() : batchNumber: " + batchNumber
            else -> "Core_BatchHelper createAndSaveBatches() : storing batch number " + batchNumber
        }
}
