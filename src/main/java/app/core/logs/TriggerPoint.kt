package app.core.logs

/** What started a data sync. */
enum class TriggerPoint {
    /** A background sync retried after an earlier one failed. */
    BACKGROUND_SYNC_RETRY,
}
