package app.prefs

/**
 * The analytics SDK's shared-preferences handler, one of the stores that
 * [app.storage.StorageBundle] bundles. Its operations come in with the code that calls them.
 */
interface PreferenceHolder {
    fun putString(key: String, value: String)
}
