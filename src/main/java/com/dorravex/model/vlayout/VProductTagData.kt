package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The image shown for product tags whose key (the part before ':') equals [key].
 */
@Serializable
data class VProductTagData(
    @SerialName("key")
    val key: String? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
)
