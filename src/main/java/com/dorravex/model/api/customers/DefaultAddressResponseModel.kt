/*
 * Response envelope wrapping a success flag and DefaultAddressDataResponseModel; both default to
 * null when absent.
 */
package com.dorravex.model.api.customers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DefaultAddressResponseModel(
    @SerialName("success")
    val success: Boolean? = null,
    @SerialName("data")
    val data: DefaultAddressDataResponseModel? = null
)
