package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A model class representation for a button carousel.
 *
 * @property titleLabel The title of the carousel.
 * @property labels The button labels.
 */
@Serializable
data class VButtonCarouselData(
    @SerialName("title")
    val titleLabel: String,
    @SerialName("labels")
    val labels: List<String>
)
