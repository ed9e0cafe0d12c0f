package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An address as the customer enters it, sent to create or update one of their addresses.
 */
@Serializable
data class AddressModel(
    @SerialName("firstName")
    val firstName: String? = null,
    @SerialName("lastName")
    val lastName: String? = null,
    @SerialName("addressLine1")
    val addressLine1: String? = null,
    @SerialName("addressLine2")
    val addressLine2: String? = null,
    @SerialName("city")
    val city: String? = null,
    @SerialName("state")
    val state: String? = null,
    @SerialName("zip")
    val zip: String? = null,
    @SerialName("country")
    val country: String? = null
)
