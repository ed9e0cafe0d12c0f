package app.database

import android.content.Context
import sdk.AnalyticsClient

/**
 * The analytics SDK's database adapter, one of the stores that [app.storage.StorageBundle]
 * bundles: the [database] of one SDK instance.
 */
class DatabaseAdapter(context: Context, sdkInstance: AnalyticsClient) {
    val database: Database = Database(DatabaseHelper(context, databaseName(sdkInstance), sdkInstance))

    class Database(val openHelper: DatabaseHelper)

    companion object {
        /** "MOEInteractions_<app id>", with "_encrypted" added when the instance's storage is encrypted. */
        @JvmStatic
        fun databaseName(sdkInstance: AnalyticsClient): String {
            val name = "MOEInteractions_" + sdkInstance.instanceMeta.appId
            return if (sdkInstance.config.fetchBatchCont.previewCont.isEncryptionEnabled) name + "_encrypted" else name
        }
    }
}
