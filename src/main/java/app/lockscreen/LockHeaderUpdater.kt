package app.lockscreen

import com.dorravex.model.api.lock.LockHeaderResponse
import com.dorravex.model.api.lock.LockHeaderStatus
import com.dorravex.model.shared.getDefaultJson
import config.VennSharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.encodeToString

class LockHeaderUpdater(private val preferences: VennSharedPreferences) {
    private val lockStatusFlow = MutableStateFlow(
        runCatching { preferences.getLockHeaderData()?.lockStatus }.getOrNull() ?: LockHeaderStatus.unlocked
    )
    val lockStatus = lockStatusFlow.asStateFlow()

    /** The lock status as the stored headers give it, the latest first. */
    fun getLockStatusFlow(): StateFlow<LockHeaderStatus> = lockStatus

    /**
     * Updates the lock header data from the response header string.
     * @param status The lock status.
     * @param lockStartTime The lock start time.
     * @param lockEndTime The lock end time.
     */
    fun updateLockHeader(status: String?, lockStartTime: String?, lockEndTime: String?, lockCacheTimestamp: String) {
        // response is null when the status is unknown or a number fails to parse.
        val response = try {
            val parsedStatus = parseLockStatus(status)
            val timestamp = lockCacheTimestamp.toLong()
            if (parsedStatus != null) {
                LockHeaderResponse(
                    lockStatus = parsedStatus,
                    lockStartTime = lockStartTime?.toLong(),
                    lockEndTime = lockEndTime?.toLong(),
                    lockCacheTimestamp = timestamp
                )
            } else {
                println("Invalid lock status: $status")
                null
            }
        } catch (e: IllegalArgumentException) {
            // Unparseable numbers are ignored silently.
            null
        } catch (e: Exception) {
            println("Error parsing lock header: ${e.message}")
            null
        }

        if (response != null) {
            try {
                val currentData = preferences.getLockHeaderData()
                val responseTimestamp = response.lockCacheTimestamp
                val currentTimestamp = currentData?.lockCacheTimestamp

                if (responseTimestamp == null) {
                    return
                }
                // Only a strictly newer timestamp is stored: with 100 stored, 100 is skipped and
                // 101 is written.
                if (currentTimestamp != null && responseTimestamp <= currentTimestamp) {
                    return
                }
            } catch (e: Exception) {
                println("Error checking lock status update: ${e.message}")
                // If the stored data can't be read, nothing is written and the flow stays
                // unchanged.
                return
            }
            println("Updating lock status")
            preferences.preferences.edit().putString(
                "lockHeaderData",
                getDefaultJson().encodeToString(response)
            ).apply()

            val lockStatus = response.lockStatus
            println("updateLockFlow ${lockStatus?.name}")
            if (lockStatus != null) {
                // The flow changes only after the preference write is queued.
                lockStatusFlow.update { lockStatus }
            }
        }
    }

    /**
     * Parses a string into a LockHeaderStatus.
     * @param status The string representation of the lock status.
     * @return The corresponding LockHeaderStatus, or null if the status is invalid.
     */
    private fun parseLockStatus(status: String?): LockHeaderStatus? {
        // Matching ignores case, so "LOCKED" parses as locked; anything else gives null.
        return when (status?.lowercase()) {
            "locked" -> LockHeaderStatus.locked
            "unlocked" -> LockHeaderStatus.unlocked
            else -> null
        }
    }
}
