/*
 * Converts stored rows to entity objects and back. Every value column is encrypted on write and
 * decrypted on read through the encrypt and decrypt helpers, which receive the mapper's context
 * and sdkInstance. Read methods take a cursor already placed on a row and read columns by fixed
 * index, so they depend on the query's column order. Write methods return ContentValues keyed by
 * column name. The class also runs storage upkeep: database and key-store migration, rebuilding
 * the database through a temporary client, and saving the encryption and preference state to
 * global preferences.
 */
package app.core.logging

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import app.database.DatabaseAdapter
import attributes.DeviceAttribute
import config.AppConfig
import encryption.decrypt
import encryption.encrypt
import encryption.migrateDatabase
import encryption.migrateKeyStore
import entities.AttributeEntity
import entities.BatchEntity
import entities.DataPointEntity
import keyvalue.StoreEntity
import org.json.JSONObject
import prefs.sharedPrefKey
import sdk.AnalyticsClient
import security.SharedPrefState
import security.StorageEncryptionState
import settings.FetchBatchCont
import settings.FetchPreviewCont
import storage.DatabaseInitialiser
import storage.DatabaseRegistry

class DbEntityMapper(
    val context: Context,
    val sdkInstance: AnalyticsClient,
) {
    /**
     * Expects the columns id, encrypted batch data, retry count and retry reason, in that order;
     * the decrypted text must be valid JSON or the JSONObject constructor throws.
     */
    fun readBatch(cursor: Cursor): BatchEntity {
        val batchId = cursor.getLong(0)
        val encryptedBatchData =
            cursor.getString(1)
        val decryptedBatchData = decrypt(sdkInstance, context, encryptedBatchData)
        val batchData =
            JSONObject(
                decryptedBatchData,
            )
        val retryCount = cursor.getInt(2)
        // A null retry reason becomes "[]", the text of an empty JSON array, so the entity always
        // gets a non-null string.
        val retryReason = cursor.getString(3) ?: "[]"
        return BatchEntity(
            id = batchId,
            batchData = batchData,
            retryCount = retryCount,
            retryReason = retryReason,
        )
    }

    /**
     * Skips column 0 and reads name, encrypted value, last tracked time and data type from columns
     * 1 to 4; only the value is decrypted.
     */
    fun readAttribute(cursor: Cursor): AttributeEntity {
        val attributeName = cursor.getString(1)
        val encryptedAttributeValue =
            cursor.getString(2)
        val decryptedAttributeValue = decrypt(sdkInstance, context, encryptedAttributeValue)
        val attributeLastTrackedTime = cursor.getLong(3)
        val attributeDataType = cursor.getString(4)
        return AttributeEntity(
            name = attributeName,
            value = decryptedAttributeValue,
            lastTrackedTime = attributeLastTrackedTime,
            datatype = attributeDataType
        )
    }

    /**
     * Only the value column is encrypted; name, time and data type are stored as given.
     */
    fun attributeToValues(attribute: AttributeEntity): ContentValues {
        return ContentValues().apply {
            put("name", attribute.name)
            val encryptedValue = encrypt(sdkInstance, context, attribute.value)
            put("value", encryptedValue)
            put("last_tracked_time", attribute.lastTrackedTime)
            put("datatype", attribute.datatype)
        }
    }

    /**
     * Serialises the JSON batch to text before encrypting it, which is the reverse of readBatch.
     */
    fun batchToValues(batchEntity: BatchEntity): ContentValues =
        ContentValues().apply {
            // An id of -1 marks an entity with no row id yet, so _id is left out; any other id is
            // written, e.g. id 12 puts _id = 12. dataPointToValues and storeEntityToValues follow
            // the same rule.
            if (batchEntity.id != -1L) put("_id", batchEntity.id)
            val batchToString = batchEntity.batchData.toString()
            val encryptedBatchData = encrypt(
                sdkInstance,
                context,
                batchToString,
            )
            put("batch_data", encryptedBatchData)
            put("retry_count", batchEntity.retryCount)
            put("retry_reason", batchEntity.retryReason)
        }

    /**
     * The time goes to the gtime column unencrypted; only details are encrypted.
     */
    fun dataPointToValues(dataPoint: DataPointEntity): ContentValues =
        ContentValues().apply {
            if (dataPoint.id != -1L) put("_id", dataPoint.id)
            put("gtime", dataPoint.time)
            val encryptedDetails = encrypt(sdkInstance, context, dataPoint.details)
            put("details", encryptedDetails)
        }

    fun deviceAttributeToValues(deviceAttribute: DeviceAttribute) =
        ContentValues().apply {
            put(
                "attribute_name",
                deviceAttribute.name,
            )
            // The value is cast to String, so a device attribute holding any other type throws
            // ClassCastException here, before anything is encrypted.
            val attributeValue = deviceAttribute.value as String
            val encryptedAttributeValue = encrypt(sdkInstance, context, attributeValue)
            put(
                "attribute_value",
                encryptedAttributeValue,
            )
        }

    fun storeEntityToValues(entity: StoreEntity) =
        ContentValues().apply {
            if (entity.id != -1L) {
                put("_id", entity.id)
            }
            put("key", entity.key)
            val encryptedValue = encrypt(sdkInstance, context, entity.value)
            put("value", encryptedValue)
            put("timestamp", entity.timestamp)
        }

    /**
     * Reads id, time and encrypted details from columns 0 to 2 and decrypts the details, which is
     * the reverse of dataPointToValues.
     */
    fun readDataPoint(cursor: Cursor): DataPointEntity {
        val interactionTableId = cursor.getLong(0)
        val timeStamp = cursor.getLong(1)
        val interactions =
            cursor.getString(2)
        val decryptedInteractions = decrypt(sdkInstance, context, interactions)

        return DataPointEntity(
            id = interactionTableId,
            time = timeStamp,
            details = decryptedInteractions,
        )
    }

    /**
     * Like readAttribute, skips column 0 and decrypts only the value in column 2.
     */
    fun readDeviceAttribute(cursor: Cursor): DeviceAttribute {
        val attributeName = cursor.getString(1)
        val attributeValue = cursor.getString(2)
        val decryptedAttributeValue = decrypt(sdkInstance, context, attributeValue)
        return DeviceAttribute(
            attributeName,
            decryptedAttributeValue,
        )
    }

    /**
     * Columns are id, key, encrypted value and timestamp; only the value is decrypted, and the
     * timestamp is passed to the constructor fourth, by position.
     */
    fun readStoreEntity(cursor: Cursor): StoreEntity {
        val id = cursor.getLong(0)
        val key = cursor.getString(1)
        val value = cursor.getString(2)
        val decryptedValue = decrypt(sdkInstance, context, value)
        return StoreEntity(
            id,
            key,
            decryptedValue,
            cursor.getLong(3),
        )
    }

    /**
     * Uses the context and sdkInstance passed in, not the mapper's own fields; sharedPrefState is
     * only logged.
     */
    fun initialiseDatabase(context: Context, sdkInstance: AnalyticsClient, sharedPrefState: SharedPrefState) {
        sdkInstance.logger.log {
            "initialiseDatabase() : sharedPrefState: $sharedPrefState"
        }

        try {
            sdkInstance.logger.log {
                "initialiseDatabase() : Will delete old database if exists"
            }
            // Database migration runs before key-store migration; if the first throws, the second
            // is skipped.
            migrateDatabase(sdkInstance = sdkInstance, context = context)
            migrateKeyStore(sdkInstance = sdkInstance, context = context)
            sdkInstance.logger.log {
                "initialiseDatabase() : Finished updating database"
            }
        } catch (e: Throwable) {
            // Any Throwable, errors included, is logged at level 1 and swallowed, so the caller
            // cannot tell that migration failed.
            sdkInstance.logger.log(1, e) {
                "initialiseDatabase() : "
            }
        }
    }

    /**
     * Copies data from the current database into a newly created one through a temporary client,
     * then deletes the old file and the registry's cached instance. Like initialiseDatabase, it
     * uses its parameters rather than the mapper's fields.
     */
    fun resetDatabase(sdkInstance: AnalyticsClient, context: Context) {
        sdkInstance.logger.log {
            "resetDatabase() : will initialise migration"
        }

        val databaseInitialiser = DatabaseInitialiser(
            context = context,
            sdkInstance = sdkInstance,
        )

        val targetEncryptionState = SharedPrefState.NON_ENCRYPTED

        sdkInstance.logger.log {
            "prepareSharedPref() : Will modify shared preference"
        }

        // Preferences are switched to the non-encrypted state before the try block, so this
        // happens even when the copy below fails.
        databaseInitialiser.prepareSharedPref(targetEncryptionState)

        try {
            sdkInstance.logger.log {
                "updateDatabaseVersion() : will create new version."
            }

            // Config for the temporary instance
            val config = AppConfig(sdkInstance.instanceMeta.appId)
            // The temporary client gets its own config with the same app id and a FetchBatchCont
            // built from FetchPreviewCont(false), but it shares sdkConfig, instance metadata and
            // SDK state with the live client.
            config.fetchBatchCont = FetchBatchCont(FetchPreviewCont(false))
            config.sdkConfig = sdkInstance.config.sdkConfig

            val tempSdkInstance = AnalyticsClient(sdkInstance.instanceMeta, config, sdkInstance.sdkState)

            val tempDbAdapter = DatabaseAdapter(context, tempSdkInstance)
            val actualDbAdapter = DatabaseAdapter(context, sdkInstance)

            // The finally block closes both writable databases even when migrate throws; the
            // exception still reaches the outer catch afterwards.
            try {
                DatabaseInitialiser.migrate(context, tempSdkInstance, sdkInstance, tempDbAdapter, actualDbAdapter)
            } finally {
                tempDbAdapter.database.openHelper.writableDatabase.close()
                actualDbAdapter.database.openHelper.writableDatabase.close()
            }

            // Runs only if migrate returned normally, so the old database file is kept when the
            // copy fails.
            context.deleteDatabase("MOEInteractions")

            sdkInstance.logger.log {
                "updateDatabaseVersion() : will delete old database files."
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "updateDatabaseVersion() : "
            }
        }

        // Runs whether the migration succeeded or not, and drops the registry's database instance
        // for this client.
        DatabaseRegistry.deleteDatabaseInstance(databaseInitialiser.context, databaseInitialiser.sdkInstance)

        databaseInitialiser.sdkInstance.logger.log {
            "resetDatabase() : migration complete"
        }
    }

    /**
     * Saves both states to global preferences under keys scoped to this instance's app id.
     */
    fun storeEncryptionState(storageEncryptionState: StorageEncryptionState, sharedPrefState: SharedPrefState) {
        sdkInstance.logger.log {
            "storeEncryptionState() : "
        }
        // Initialises the common storage helper if needed
        DatabaseRegistry.getCommonStorageHelper()
        val globalPrefs = DatabaseRegistry.getGlobalPrefs(context)
        // The encryption state is stored as its ordinal, so reordering the StorageEncryptionState
        // constants would change how saved values read back; the preference state below is stored
        // by name instead.
        globalPrefs.putInt(storageEncryptionState.ordinal, sharedPrefKey("is_storage_encryption_enabled", sdkInstance.instanceMeta.appId))
        DatabaseRegistry.getGlobalPrefs(context).putString(
            sharedPrefKey("core_moengage_pref_state", sdkInstance.instanceMeta.appId),
            sharedPrefState.name,
        )
    }
}
