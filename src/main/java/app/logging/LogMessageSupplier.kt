/*
 * Returns one of a fixed set of log message texts as a no-argument function, picked by an index
 * given at construction. Because the index never changes, every call on one instance returns the
 * same string. As a Function0, the text can be held as a deferred value and produced only when
 * invoked.
 */
package app.logging

import kotlin.jvm.functions.Function0

/** Supplies one of a fixed set of log messages, chosen by [index]. */
class LogMessageSupplier(
    receiver: Any,
    val index: Int
) : Function0<Any> {
    /**
     * Always returns a String, though the declared type is Any. Any index not matched below,
     * including negatives and values above 28, falls to the else branch. For example, both -1 and
     * 500 return the data-points "migration completed" text.
     */
    override fun invoke(): Any {
        // Messages are grouped by component and method, with consecutive indices following the
        // steps of one operation. Migrations use "will migrate data", then "migration completed",
        // then a bare prefix. Entries ending in a trailing " : ", such as 4, 7, 15 and 20, hold
        // only the method prefix and no detail.
        when (index) {
            0 -> return "PushBase_8.3.0_MoEPushHelper isFromMoEngagePlatform() : "
            1 -> return "Core_UserAttributeHandler setUniqueId()"
            2 -> return "Core_UserAttributeHandler setUniqueId() : Not a supported Datatype. Supported Data-types: String, Int, Long, Double."
            3 -> return "PushBase_8.3.0_ActionHandler onActionPerformed() : Did not find a suitable action"
            4 -> return "PushBase_8.3.0_ActionHandler onActionPerformed() : "
            5 -> return "PushBase_8.3.0_DatabaseMigrationHelper migrateCampaignListTable() : will migrate data"
            6 -> return "PushBase_8.3.0_DatabaseMigrationHelper migrateCampaignListTable() : migration completed"
            7 -> return "PushBase_8.3.0_DatabaseMigrationHelper migrateCampaignListTable() : "
            8 -> return "PushBase_8.3.0_DatabaseMigrationHelper migratePushRepostCampaignsTable() : will migrate data"
            9 -> return "PushBase_8.3.0_DatabaseMigrationHelper migratePushRepostCampaignsTable() : migration completed"
            10 -> return "PushBase_8.3.0_DatabaseMigrationHelper migratePushRepostCampaignsTable() : "
            11 -> return "Core_EnvironmentHandler setupEnvironment() : No environment saved, will not switch"
            12 -> return "Core_EnvironmentHandler setupEnvironment() : environment has not switched."
            13 -> return "Core_EnvironmentHandler setupEnvironment() : Environment switched, clearing data."
            14 -> return "Core_EnvironmentHandler setupEnvironment() : data cleared."
            15 -> return "Core_EnvironmentHandler setupEnvironment() : "
            16 -> return "Core_RemoteConfigHandler syncConfig() :"
            17 -> return "Core_RemoteConfigHandler syncConfig() : App id missing cannot make config api call."
            18 -> return "Core_RemoteConfigHandler syncConfig() : Will try to Syncing config"
            19 -> return "Core_RemoteConfigHandler syncConfig() : SDK Disabled."
            20 -> return "Core_RemoteConfigHandler syncConfig() : "
            21 -> return "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : will migrate data"
            22 -> return "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : migration completed"
            23 -> return "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : "
            24 -> return "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : Closing cursor"
            25 -> return "Core_DatabaseMigrationHelper migrateBatchDataTable() : will migrate data"
            26 -> return "Core_DatabaseMigrationHelper migrateBatchDataTable() : migration completed"
            27 -> return "Core_DatabaseMigrationHelper migrateBatchDataTable() : "
            // Index 28 is the last explicit case. The following "migration completed" text has no
            // index of its own and is reached only through else.
            28 -> return "Core_DatabaseMigrationHelper migrateDataPointsTable() : will migrate data"
            else -> return "Core_DatabaseMigrationHelper migrateDataPointsTable() : migration completed"
        }
    }
}
