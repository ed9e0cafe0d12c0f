package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A content page: its title and the products it shows.
 */
@Serializable
data class PageResponse(
    @SerialName("title")
    val title: String? = null,
    @SerialName("productIds")
    val productIds: List<String> = emptyList()
)
