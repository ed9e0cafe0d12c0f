package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A layout's product recommendations carousel: the [padding] around its cells. */
@SerialName(value = "VProductRecommendations")
@Serializable
data class VProductRecommendations(
    @SerialName("padding")
    val padding: Padding? = null,
) : VLayoutItemAttributes()
