/*
 * Immutable lock screen state; the shown updates change it by copy, as the retry counter does.
 */
package app.lockscreen

import com.dorravex.model.api.LockStatus

data class ViewState(
    val lockStatus: LockStatus,
    val lockType: LockType,
    val storeAccess: StoreAccess,
    val endTime: Long,
    val currentTime: Long,
    val remainingTime: Long,
    val statusRetryCount: Int
)
