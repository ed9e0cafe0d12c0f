package com.dorravex.model.api.customers

import com.dorravex.model.theme.account.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body that nests the address under the "address" key.
 */
@Serializable
data class UpdateAddressRequestModel(
    @SerialName("address")
    val address: Address? = null
)
