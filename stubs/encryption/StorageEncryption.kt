// Stand-in for the MoEngage SDK's storage encryption functions (its security module can't be had):
// an instance whose config turns storage encryption on has its stored values encrypted with the
// common storage helper under its app's key; other instances' values pass through unchanged.
package encryption

import android.content.Context
import prefs.sharedPrefKey
import sdk.AnalyticsClient
import storage.DatabaseRegistry
import javax.crypto.SecretKey

private const val KEY_NAME = "storage_encryption_key"

private fun isEncrypted(sdkInstance: AnalyticsClient): Boolean =
    sdkInstance.config.fetchBatchCont.previewCont.isEncryptionEnabled

private fun storageKey(sdkInstance: AnalyticsClient, context: Context): SecretKey =
    DatabaseRegistry.getCommonStorageHelper()
        .key(DatabaseRegistry.getGlobalPrefs(context), sharedPrefKey(KEY_NAME, sdkInstance.instanceMeta.appId))

fun encrypt(sdkInstance: AnalyticsClient, context: Context, text: String): String =
    if (isEncrypted(sdkInstance)) {
        DatabaseRegistry.getCommonStorageHelper().encrypt(storageKey(sdkInstance, context), text)
    } else {
        text
    }

fun decrypt(sdkInstance: AnalyticsClient, context: Context, text: String): String =
    if (isEncrypted(sdkInstance)) {
        DatabaseRegistry.getCommonStorageHelper().decrypt(storageKey(sdkInstance, context), text)
    } else {
        text
    }

/** Deletes the SDK's old shared database ("MOEInteractions", from before databases per app id) if it exists. */
fun migrateDatabase(sdkInstance: AnalyticsClient, context: Context) {
    if (context.getDatabasePath("MOEInteractions").exists()) {
        context.deleteDatabase("MOEInteractions")
    }
}

/** Copies a storage key kept under the old name (without the app id) to the app's own key name, unless that one is set. */
fun migrateKeyStore(sdkInstance: AnalyticsClient, context: Context) {
    val prefs = DatabaseRegistry.getGlobalPrefs(context)
    val oldKey = prefs.getString(KEY_NAME) ?: return
    val keyName = sharedPrefKey(KEY_NAME, sdkInstance.instanceMeta.appId)
    if (prefs.getString(keyName) == null) {
        prefs.putString(keyName, oldKey)
    }
}
