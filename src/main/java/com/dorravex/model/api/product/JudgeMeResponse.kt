package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A product's Judge.me reviews with their average rating and total count.
 */
@Serializable
data class JudgeMeResponse(
    @SerialName("reviews")
    val reviews: List<JudgeMeReview> = emptyList(),
    @SerialName("averageRating")
    val averageRating: Double? = null,
    @SerialName("totalReviews")
    val totalReviews: Int? = null
)
