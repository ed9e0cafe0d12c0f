/*
 * Groups a preference holder, a database adapter and a key-value store into one value that can be
 * passed around.
 */
package app.storage

import app.database.DatabaseAdapter
import app.prefs.PreferenceHolder
import app.shared.KeyValueStore

class StorageBundle(@JvmField val preference: PreferenceHolder, @JvmField val dbAdapter: DatabaseAdapter, @JvmField val keyValueStore: KeyValueStore)
