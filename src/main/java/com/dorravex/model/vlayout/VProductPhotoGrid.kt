/*
 * Serializable photo-grid layout attributes carrying one optional recommendation type, which is
 * null when the input omits it.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.RecommendationTypes
import kotlinx.serialization.Serializable

@Serializable
data class VProductPhotoGrid(
    val recommendationType: RecommendationTypes? = null
) : VLayoutItemAttributes()
