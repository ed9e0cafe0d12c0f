/*
 * Bundles optional images, a FocusStyle naming the destination source, and a link config; absent
 * keys leave fields null, and the class also declares java.io.Serializable.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GalleryFocusStyle(
    @SerialName("images")
    val images: ImageTheme? = null,
    @SerialName("destinationSource")
    val destinationSource: FocusStyle? = null,
    @SerialName("link")
    val link: LinkConfig? = null,
) : java.io.Serializable
