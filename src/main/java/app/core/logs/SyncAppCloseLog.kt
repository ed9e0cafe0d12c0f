package app.core.logs

/** Log message supplier for [SyncHandler]; `kind` selects the message. */
class SyncAppCloseLog(
    val syncHandler: SyncHandler,
    val kind: Int,
) : () -> Any {
    /**
     * Any kind other than 0 yields the scheduleAppCloseSync message.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> "Core_SyncHandler onAppClose() : "
            else -> "Core_SyncHandler scheduleAppCloseSync() : "
        }
}
