package app.core.logs

import app.core.sync.SyncMeta

/** Log message supplier for [SyncHandler] sync scheduling with a [SyncMeta]; `kind` selects the message. */
class SyncScheduleLog(
    val syncHandler: SyncHandler,
    val meta: SyncMeta,
    val kind: Int,
) : () -> Any {
    /**
     * Every kind except 0 falls through to the scheduleDataSendingJob message.
     */
    override fun invoke(): Any =
        when (kind) {
            // Kind 0 always names the BACKGROUND_SYNC_RETRY trigger point, whatever meta holds.
            0 -> "Core_SyncHandler scheduleBackgroundSync() : Scheduling background sync, type: " + meta + ", triggerPoint: " + TriggerPoint.BACKGROUND_SYNC_RETRY
            else -> "Core_SyncHandler scheduleDataSendingJob() : Sync Meta " + meta
        }
}
