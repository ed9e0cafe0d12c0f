package app.database

/**
 * The analytics SDK's database adapter, one of the stores that [app.storage.StorageBundle]
 * bundles. Its operations come in with the code that calls them.
 */
interface DatabaseAdapter
