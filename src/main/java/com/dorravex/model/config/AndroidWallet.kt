/*
 * Holds an optional android map of GoogleWalletServiceInfo, null when that key is absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AndroidWallet(
    @SerialName("android") val android: Map<String, GoogleWalletServiceInfo>? = null,
)
