/*
 * Request body holding one Address under the "address" key; a missing key decodes to null.
 */
package com.dorravex.model.api.customers

import com.dorravex.model.theme.account.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateAddressRequestModel(
    @SerialName("address")
    val address: Address? = null
)
