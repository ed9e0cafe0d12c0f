/*
 * Holds one image filter constant, serialized as "includesSelectedVariantId" rather than its
 * Kotlin name.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ImageFilter {
    @SerialName("includesSelectedVariantId")
    IncludesSelectedVariantId
}
