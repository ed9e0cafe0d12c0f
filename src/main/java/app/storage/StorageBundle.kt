package app.storage

import app.database.DatabaseAdapter
import app.prefs.PreferenceHolder
import app.shared.KeyValueStore as ShopifyAccountService

class StorageBundle(@JvmField val preference: PreferenceHolder, @JvmField val dbAdapter: DatabaseAdapter, @JvmField val keyValueStore: ShopifyAccountService)
