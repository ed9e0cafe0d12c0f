package com.dorravex.model.theme.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A postal address of a customer or a store, also sent to create or update a customer's address
 * (as AddressModel). Every field may be absent, so Address() is an empty address.
 */
@Serializable
data class Address(
    @SerialName("id")
    val id: String? = null,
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
    val country: String? = null,
    @SerialName("isDefault")
    val isDefault: Boolean? = null
)
