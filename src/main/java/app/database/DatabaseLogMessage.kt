/*
 * Produces a log prefix naming a DatabaseHelper operation, chosen by messageId and led by the
 * helper's tag. The string is built only when invoke runs, so callers can hand over the instance
 * and let the logger decide whether to build the text at all.
 */
package app.database

class DatabaseLogMessage(
    val databaseHelper: DatabaseHelper,
    val messageId: Int
) : Function0<Any> {
    /**
     * Ids 0 to 28 map to fixed texts. Any other id, including a negative one, returns the same
     * upgradeToVersion20 text as 28. Example: id 13 yields the tag followed by "
     * createKeyValueTable() : ".
     */
    override fun invoke(): Any {
        return when (messageId) {
            0 -> return "${databaseHelper.tag} addCampaignIdToMessageTable() : "
            1 -> return "${databaseHelper.tag} addCampaignTagColumnIfRequired() : "
            2 -> return "${databaseHelper.tag} createAttributeCacheTableIfRequired() : "
            3 -> return "${databaseHelper.tag} createBatchDataTable() : "
            4 -> return "${databaseHelper.tag} createCampaignListTable() : "
            5 -> return "${databaseHelper.tag} createCardsTable() : "
            6 -> return "${databaseHelper.tag} createDataPointsTable() : "
            7 -> return "${databaseHelper.tag} createDeviceAttributeTable() : "
            8 -> return "${databaseHelper.tag} createDeviceTriggerTable() : "
            9 -> return "${databaseHelper.tag} createInAppStatsTable() : "
            10 -> return "${databaseHelper.tag} createInAppV2Table() : "
            11 -> return "${databaseHelper.tag} createInAppV3Table() : "
            12 -> return "${databaseHelper.tag} createInboxTable() : "
            13 -> return "${databaseHelper.tag} createKeyValueTable() : "
            14 -> return "${databaseHelper.tag} createTemplateCampaignListTable() : "
            15 -> return "${databaseHelper.tag} createTestInAppBatchDataTable() : "
            16 -> return "${databaseHelper.tag} createTestInAppDataPointsTable() : "
            17 -> return "${databaseHelper.tag} createTriggerCampaignPathTable() : "
            // Ids 18 and 20 are the only texts here that carry a description after the method
            // prefix. All the others end right after the colon.
            18 -> return "${databaseHelper.tag} onCreate() : Creating database"
            19 -> return "${databaseHelper.tag} onCreate() : "
            20 -> return "${databaseHelper.tag} onUpgrade() : Not a valid version to upgrade to"
            21 -> return "${databaseHelper.tag} onUpgrade() : "
            22 -> return "${databaseHelper.tag} portUserAttributeUniqueId() : "
            // Ids 22 and 23 give identical text, as do 26 and 27, and 28 and the else branch. The
            // output alone therefore cannot tell those call sites apart.
            23 -> return "${databaseHelper.tag} portUserAttributeUniqueId() : "
            24 -> return "${databaseHelper.tag} upgradeToVersion14() : "
            25 -> return "${databaseHelper.tag} upgradeToVersion16() : "
            26 -> return "${databaseHelper.tag} upgradeToVersion18() : "
            27 -> return "${databaseHelper.tag} upgradeToVersion18() : "
            28 -> return "${databaseHelper.tag} upgradeToVersion20() : "
            else -> return "${databaseHelper.tag} upgradeToVersion20() : "
        }
    }

}
