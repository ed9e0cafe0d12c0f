package app.core.sync

/**
 * Describes a scheduled data sync; [app.core.logs.SyncScheduleLog] logs it by its text form. Its
 * members come in with the code that uses them.
 */
interface SyncMeta
