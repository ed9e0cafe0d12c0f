package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A grid of images; with an Instagram service set, a tapped image's address goes to the image
 * callback, else the tapped item's link is followed.
 */
@Serializable
data class VCustomImageGrid(
    @SerialName("instagramService")
    val instagramService: String? = null,
) : VLayoutItemAttributes()

/** One image of a [VCustomImageGrid]: its [imageUrl] and the [link] it opens. */
@Serializable
data class VCustomImageGridItem(
    @SerialName("link")
    val link: LinkConfig? = null,
    @SerialName("imageUrl")
    val imageUrl: String? = null,
)
