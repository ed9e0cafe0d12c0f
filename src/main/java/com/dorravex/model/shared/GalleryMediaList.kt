package com.dorravex.model.shared

/**
 * The images a gallery shows, handed to the gallery screen as one argument; null when the product
 * has none.
 */
data class GalleryMediaList(
    val images: List<ImageConfig>?
) : java.io.Serializable
