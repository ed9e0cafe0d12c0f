/*
 * A store's map coordinates; both are required, so decoding fails if either is missing.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreLocationGeoLocation(
    @SerialName("latitude")
    val latitude: Double,
    @SerialName("longitude")
    val longitude: Double
)
