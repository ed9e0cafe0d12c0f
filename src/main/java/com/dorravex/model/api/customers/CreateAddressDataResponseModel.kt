package com.dorravex.model.api.customers

import com.dorravex.model.config.Customer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The new address's id and the customer as it is now.
 */
@Serializable
data class CreateAddressDataResponseModel(
    @SerialName("addressId")
    val addressId: String? = null,
    @SerialName("customer")
    val customer: Customer? = null
)
