/*
 * Decodes a wallet URL, which is empty when absent and null only when sent as null.
 */
package com.dorravex.model.theme.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AndroidWalletResponse(
    @SerialName("walletUrl")
    val walletUrl: String? = ""
)
