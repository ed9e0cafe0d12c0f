/*
 * Result of deleting an address; success is null when the server omits it.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteAddressResponseModel(
    @SerialName("success")
    val success: Boolean? = null
)
