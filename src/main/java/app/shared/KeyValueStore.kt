package app.shared

/**
 * The analytics SDK's key-value store, whose get, insert, put and update calls
 * [app.core.logging.KeyValueStoreLogMessage] logs. Its operations come in with the code that calls
 * them.
 */
interface KeyValueStore
