package app.core.logs

/**
 * Keeps the stored batches up to date, as [BatchUpdaterLog] logs it. Its operations come in with
 * the code that calls them.
 */
interface UserAttributeHandler
