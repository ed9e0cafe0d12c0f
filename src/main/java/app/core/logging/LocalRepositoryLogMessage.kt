/*
 * Maps caseIndex to a fixed log text for repository operations and builds it only when invoked.
 * Most texts are bare method prefixes, and a few add a step note such as updating versus adding an
 * attribute. It embeds no runtime values, so the index is the only input that changes the output.
 */
package app.core.logging

import repository.LocalRepository

class LocalRepositoryLogMessage(val repository: LocalRepository, val caseIndex: Int) : () -> Any {
    override fun invoke(): Any =
        when (caseIndex) {
            // Indices 0 to 28 each map to one text; 29 and any other out-of-range value, negatives
            // included, fall to the isAttributePresentInCache text.
            0 -> "Core_LocalRepositoryImpl addEvent(): "
            // Indices 1 and 2 split addOrUpdateAttribute into its update and add paths, with 3 as
            // the bare prefix; indices 4, 5 and 6 repeat this pattern for device attributes.
            1 -> "Core_LocalRepositoryImpl addOrUpdateAttribute() : Updating attribute"
            2 -> "Core_LocalRepositoryImpl addOrUpdateAttribute() : Adding attribute"
            3 -> "Core_LocalRepositoryImpl addOrUpdateAttribute() : "
            4 -> "Core_LocalRepositoryImpl addOrUpdateDeviceAttribute() : Updating device attribute"
            5 -> "Core_LocalRepositoryImpl addOrUpdateDeviceAttribute() : Add device attribute"
            6 -> "Core_LocalRepositoryImpl addOrUpdateDeviceAttribute() : "
            7 -> "Core_LocalRepositoryImpl clearCachedData() : "
            8 -> "Core_LocalRepositoryImpl clearTrackedData(): "
            9 -> "Core_LocalRepositoryImpl clearData() : Clearing data"
            10 -> "Core_LocalRepositoryImpl deleteBatch() : "
            11 -> "Core_LocalRepositoryImpl deleteInteractionData() : Deleting datapoints"
            12 -> "Core_LocalRepositoryImpl deleteInteractionData() : "
            13 -> "Core_LocalRepositoryImpl deletedLastFailedBatchSyncData() : "
            14 -> "Core_LocalRepositoryImpl getAttributeByName() : "
            // Indices 15, 16 and 17 give identical getBatchedData text, as do 26 and 27 for
            // getPendingBatchCount, so the output alone does not show which index was used.
            15 -> "Core_LocalRepositoryImpl getBatchedData() : "
            16 -> "Core_LocalRepositoryImpl getBatchedData() : "
            17 -> "Core_LocalRepositoryImpl getBatchedData() : "
            // Indices 18 to 21 cover the getCurrentUserId steps: generating a new id, finding one
            // in the database, reading one from shared preferences, and generating a fallback id.
            18 -> "Core_LocalRepositoryImpl getCurrentUserId() : Generating new unique-id"
            19 -> "Core_LocalRepositoryImpl getCurrentUserId() : unique-id present in DB"
            20 -> "Core_LocalRepositoryImpl getCurrentUserId() : reading unique id from shared preference."
            21 -> "Core_LocalRepositoryImpl getCurrentUserId() : generating unique id from fallback, something went wrong."
            22 -> "Core_LocalRepositoryImpl getDataPoints() : "
            // Index 23 is the only getDataPoints text that names a case, an empty cursor; 22 and
            // 24 are the same bare prefix.
            23 -> "Core_LocalRepositoryImpl getDataPoints() : Empty Cursor"
            24 -> "Core_LocalRepositoryImpl getDataPoints() : "
            25 -> "Core_LocalRepositoryImpl getDeviceAttributeByName() : "
            26 -> "Core_LocalRepositoryImpl getPendingBatchCount() : "
            27 -> "Core_LocalRepositoryImpl getPendingBatchCount() : "
            28 -> "Core_LocalRepositoryImpl getUserUniqueId() : "
            else -> "Core_LocalRepositoryImpl isAttributePresentInCache() : "
        }
}
