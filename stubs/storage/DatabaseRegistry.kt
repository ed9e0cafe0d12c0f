// Stand-in for the MoEngage SDK's storage provider (the SDK can't be had): the global preferences
// (shared by every instance), the common storage helper, and dropping an instance's storage.
package storage

import android.content.Context
import encryption.StorageCipher
import provider.InstanceProvider
import sdk.AnalyticsClient
import store.KeyValuePreferences

object DatabaseRegistry {
    private var commonStorageHelper: StorageCipher? = null

    /** The common storage helper, made on first use. */
    @JvmStatic
    fun getCommonStorageHelper(): StorageCipher = synchronized(this) {
        commonStorageHelper ?: StorageCipher().also { commonStorageHelper = it }
    }

    @JvmStatic
    fun getGlobalPrefs(context: Context): KeyValuePreferences =
        KeyValuePreferences(context.getSharedPreferences("pref_moe", Context.MODE_PRIVATE))

    /** Drops the instance's open storage, so its next use opens it again under its current config. */
    @JvmStatic
    fun deleteDatabaseInstance(context: Context, sdkInstance: AnalyticsClient) {
        InstanceProvider.removeRepository(sdkInstance)
    }
}
