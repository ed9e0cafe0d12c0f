package app.core.logs

/** Log message supplier for [SyncHandler] background sync scheduling; `kind` selects the message. */
class SyncBackgroundLog(
    val syncHandler: SyncHandler,
    val type: String,
    val kind: Int,
) : () -> Any {
    /**
     * The type string is concatenated only when invoked, and any kind but 0 selects the IfRequired
     * message.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> "Core_SyncHandler scheduleBackgroundSync() : Scheduling background sync, type: " + type
            else -> "Core_SyncHandler scheduleBackgroundSyncIfRequired() : SyncType: " + type
        }
}
