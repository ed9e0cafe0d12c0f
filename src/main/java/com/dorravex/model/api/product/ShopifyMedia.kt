/*
 * Describes one media item for kotlinx.serialization and Java serialization; since every field has
 * a default, JSON missing any key still decodes.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

@Serializable
data class ShopifyMedia(
    val src: String = "",
    val width: Int? = null,
    val height: Int? = null,
    val type: MediaType? = null,
    val altText: String? = null
) : java.io.Serializable
