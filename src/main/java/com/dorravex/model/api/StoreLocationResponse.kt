package com.dorravex.model.api

import com.dorravex.model.theme.account.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A shop's physical store. A store without a location is listed but not placed on the map.
 */
@Serializable
data class StoreLocationResponse(
    @SerialName("name")
    val name: String = "",
    @SerialName("address")
    val address: Address? = null,
    @SerialName("location")
    val location: StoreLocationGeoLocation? = null
)
