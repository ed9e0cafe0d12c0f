package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An amount of money as the shop API sends it: the decimal amount as text and the ISO 4217
 * currency code. Absent keys decode to null.
 */
@Serializable
data class Price(
    @SerialName("amount")
    val amount: String? = null,
    @SerialName("currencyCode")
    val currencyCode: String? = null,
)
