package app.core.logs

/** Log message supplier for the batch updater; `kind` selects the message. */
class BatchUpdaterLog(
    val batchUpdater: UserAttributeHandler,
    val kind: Int,
) : () -> Any {
    /**
     * Kind 0 and any unlisted kind end in ": " with nothing appended here.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> "Core_BatchUpdater savedBatchMeta() : "
            1 -> "Core_BatchUpdater updateBatchIfRequired() : Batch already updated."
            2 -> "Core_BatchUpdater updateBatchIfRequired() : Updating batch."
            else -> "Core_BatchUpdater updateBatchIfRequired() : "
        }
}
