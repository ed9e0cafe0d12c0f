// Stand-in for the MoEngage SDK's database migration helper (the SDK can't be had): moves an SDK
// instance's preferences into the file of a given encryption state, and copies its stored rows from
// one instance's database into another's, read and written through each instance's DbEntityMapper.
package storage

import android.content.Context
import android.content.SharedPreferences
import app.core.logging.DbEntityMapper
import app.database.DatabaseAdapter
import security.SharedPrefState
import sdk.AnalyticsClient

class DatabaseInitialiser(val context: Context, val sdkInstance: AnalyticsClient) {
    /**
     * Copies every entry of the instance's preference file of the other state into the file of
     * [targetState] ("pref_moe_<id>" plain, "pref_moe_<id>_encrypted" encrypted) and clears the other.
     */
    fun prepareSharedPref(targetState: SharedPrefState) {
        val plain = "pref_moe_" + sdkInstance.instanceMeta.instanceId
        val encrypted = plain + "_encrypted"
        val (fromName, toName) = if (targetState == SharedPrefState.NON_ENCRYPTED) encrypted to plain else plain to encrypted
        val from = context.getSharedPreferences(fromName, Context.MODE_PRIVATE)
        val to = context.getSharedPreferences(toName, Context.MODE_PRIVATE).edit()
        for ((key, value) in from.all) {
            putValue(to, key, value)
        }
        to.apply()
        from.edit().clear().apply()
    }

    private fun putValue(editor: SharedPreferences.Editor, key: String, value: Any?) {
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
        }
    }

    companion object {
        /**
         * Copies the rows of every table from [sourceDbAdapter]'s database into [targetDbAdapter]'s,
         * each row read as [sourceSdkInstance] stores it and written as [targetSdkInstance] does.
         * Two adapters over the same database file have nothing to copy.
         */
        @JvmStatic
        fun migrate(
            context: Context,
            targetSdkInstance: AnalyticsClient,
            sourceSdkInstance: AnalyticsClient,
            targetDbAdapter: DatabaseAdapter,
            sourceDbAdapter: DatabaseAdapter,
        ) {
            val target = targetDbAdapter.database.openHelper
            val source = sourceDbAdapter.database.openHelper
            if (target.databaseName == source.databaseName) return
            val reader = DbEntityMapper(context, sourceSdkInstance)
            val writer = DbEntityMapper(context, targetSdkInstance)
            val from = source.readableDatabase
            val to = target.writableDatabase
            to.beginTransaction()
            try {
                copy(from, to, "DATAPOINTS") { writer.dataPointToValues(reader.readDataPoint(it)) }
                copy(from, to, "BATCH_DATA") { writer.batchToValues(reader.readBatch(it)) }
                copy(from, to, "ATTRIBUTE_CACHE") { writer.attributeToValues(reader.readAttribute(it)) }
                copy(from, to, "DEVICE_ATTRIBUTES") { writer.deviceAttributeToValues(reader.readDeviceAttribute(it)) }
                copy(from, to, "KEY_VALUE_STORE") { writer.storeEntityToValues(reader.readStoreEntity(it)) }
                to.setTransactionSuccessful()
            } finally {
                to.endTransaction()
            }
        }

        private fun copy(
            from: android.database.sqlite.SQLiteDatabase,
            to: android.database.sqlite.SQLiteDatabase,
            table: String,
            map: (android.database.Cursor) -> android.content.ContentValues,
        ) {
            from.query(table, null, null, null, null, null, "_id").use { cursor ->
                while (cursor.moveToNext()) {
                    to.insert(table, null, map(cursor))
                }
            }
        }
    }
}
