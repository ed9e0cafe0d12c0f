package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import sdk.AnalyticsClient

/**
 * The analytics SDK's database helper: the SQLite database of one SDK instance with the tables that
 * [app.core.logging.DbEntityMapper] reads and writes (columns in the order its cursors read them);
 * [tag] heads its log lines.
 */
class DatabaseHelper(context: Context, databaseName: String, private val sdkInstance: AnalyticsClient) :
    SQLiteOpenHelper(context, databaseName, null, 1) {
    val tag = "Core_DatabaseHelper"

    override fun onCreate(db: SQLiteDatabase) {
        log(0, null, 18)
        createTable(db, 6, "DATAPOINTS (_id INTEGER PRIMARY KEY AUTOINCREMENT, gtime INTEGER, details TEXT)")
        createTable(db, 3, "BATCH_DATA (_id INTEGER PRIMARY KEY AUTOINCREMENT, batch_data TEXT, retry_count INTEGER DEFAULT 0, retry_reason TEXT)")
        createTable(db, 2, "ATTRIBUTE_CACHE (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, value TEXT, last_tracked_time INTEGER, datatype TEXT)")
        createTable(db, 7, "DEVICE_ATTRIBUTES (_id INTEGER PRIMARY KEY AUTOINCREMENT, attribute_name TEXT, attribute_value TEXT)")
        createTable(db, 13, "KEY_VALUE_STORE (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT UNIQUE, value TEXT, timestamp INTEGER)")
    }

    /** Version 1 is the only version, so there is nothing to upgrade to. */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        log(1, null, 20)
    }

    private fun createTable(db: SQLiteDatabase, messageId: Int, definition: String) {
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS $definition")
        } catch (e: Throwable) {
            log(1, e, messageId)
        }
    }

    private fun log(level: Int, throwable: Throwable?, messageId: Int) {
        sdkInstance.logger.log(if (throwable == null && level == 0) 5 else level, throwable) {
            DatabaseLogMessage(this, messageId).invoke().toString()
        }
    }
}
