package com.dorravex.model.api.lock

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The lock header of the platform API's answers: the lock state, its start and end times and the
 * time the server cached it, all epoch numbers.
 */
@Serializable
data class LockHeaderResponse(
    @SerialName("lockStatus")
    val lockStatus: LockHeaderStatus? = null,
    @SerialName("lockStartTime")
    val lockStartTime: Long? = null,
    @SerialName("lockEndTime")
    val lockEndTime: Long? = null,
    @SerialName("lockCacheTimestamp")
    val lockCacheTimestamp: Long? = null,
)
