/*
 * Supplies fixed log prefixes for repository cleanup and storage calls, chosen by caseIndex and
 * built only when invoked.
 */
package app.core.logging

import repository.LocalRepository

class LocalRepositoryCleanupLogMessage(
    val repository: LocalRepository,
    val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any =
        when (caseIndex) {
            // Indices 0 to 8 each have their own text, and any other value, negatives included,
            // gives the writeBatch text. Index 8 and the fallback name the same methods as
            // BatchLogMessage but carry no batch id.
            0 -> "Core_LocalRepositoryImpl removeExpiredData() : Deleting expired data"
            1 -> "Core_LocalRepositoryImpl removeExpiredData() : "
            2 -> "Core_LocalRepositoryImpl removeUserConfigurationOnLogout() : "
            3 -> "Core_LocalRepositoryImpl updateBatchNumber() : "
            4 -> "Core_LocalRepositoryImpl storeLastFailedBatchSyncData() : "
            5 -> "Core_LocalRepositoryImpl storeNetworkDataEncryptionKey(): "
            6 -> "Core_LocalRepositoryImpl storeNotificationPermissionTrackedTime() : "
            7 -> "Core_LocalRepositoryImpl storeUserSession() : "
            8 -> "Core_LocalRepositoryImpl updateBatch() : "
            else -> "Core_LocalRepositoryImpl writeBatch() : "
        }
}
