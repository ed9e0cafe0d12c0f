package com.dorravex.model.api.lock

import kotlinx.serialization.Serializable

/**
 * The store lock state that the platform API reports in its lock header.
 */
@Serializable
enum class LockHeaderStatus {
    locked,
    unlocked,
}
