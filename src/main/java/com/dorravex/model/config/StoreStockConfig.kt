package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The stores whose stock the product page shows; the one nearest the saved position becomes the
 * closest store.
 */
@Serializable
data class StoreStockConfig(
    @SerialName("locations")
    val locations: List<StoreStockLocation>? = null,
)
