/*
 * Response envelope pairing a success flag with address data; either decodes to null when absent.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateAddressResponseModel(
    @SerialName("success")
    val success: Boolean? = null,
    @SerialName("data")
    val data: CreateAddressDataResponseModel? = null
)
