package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A store whose stock the app shows; [locationId] keys a product's store stock. Coordinates may
 * be left out.
 */
@Serializable
data class StoreStockLocation(
    @SerialName("locationId")
    val locationId: String? = null,
    @SerialName("latitude")
    val latitude: Double? = null,
    @SerialName("longitude")
    val longitude: Double? = null
)
