package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Image swiping in a product cell: whether the first cell of a list nudges to show it can swipe,
 * and how many images to offer (null offers them all).
 */
@Serializable
data class ImageSwipeConfig(
    @SerialName("useNudge")
    val useNudge: Boolean? = null,
    @SerialName("maxImagePreviewCount")
    val maxImagePreviewCount: Int? = null,
)
