package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Which product recommendations to show, as the storefront's recommendation intents name them.
 */
@Serializable
enum class RecommendationTypes {
    @SerialName("related") Related,
    @SerialName("complementary") Complementary,
}
