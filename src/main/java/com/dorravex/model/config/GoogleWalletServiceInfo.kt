package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Google Wallet pass settings of one loyalty service: the issuer and the pass class. Absent keys
 * decode to null.
 */
@Serializable
data class GoogleWalletServiceInfo(
    @SerialName("issuerId")
    val issuerId: String? = null,
    @SerialName("classId")
    val classId: String? = null,
)
