package com.dorravex.model.config

/** The lock screen's settings: the [password] that opens the store while it is locked. */
data class LockScreenConfig(val password: String?)

/** The lock screen's settings of the config: the store's password ([InfoConfig.storePassword]); null when it has none. */
val InfoConfig.lockScreenConfig: LockScreenConfig?
    get() = storePassword?.let { LockScreenConfig(it) }
