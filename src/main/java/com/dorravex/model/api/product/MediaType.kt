package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/**
 * Kind of a product media item; JSON spells the constants as they are ("IMAGE", "VIDEO").
 */
@Serializable
enum class MediaType {
    IMAGE,
    VIDEO,
}
