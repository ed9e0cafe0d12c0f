/*
 * One Judge.me review; missing fields decode as empty text and zero rating.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JudgeMeReview(
    @SerialName("title")
    val title: String = "",
    @SerialName("rating")
    val rating: Float = 0f,
    @SerialName("body")
    val body: String = ""
)
