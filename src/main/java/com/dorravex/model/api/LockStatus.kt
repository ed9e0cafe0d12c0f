package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * Whether the store is open to customers or locked behind the lock screen.
 */
@Serializable
enum class LockStatus {
    locked,
    unlocked,
}
