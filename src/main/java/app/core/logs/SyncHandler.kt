package app.core.logs

/**
 * Schedules the analytics SDK's data sync on app close and in the background, as
 * [SyncAppCloseLog], [SyncBackgroundLog] and [SyncScheduleLog] log it. Its operations come in with
 * the code that calls them.
 */
interface SyncHandler
