package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A stack of images; a tapped image follows its entry of [links].
 */
@Serializable
data class VStackImage(
    @SerialName("links")
    val links: List<LinkConfig>? = null,
) : VLayoutItemAttributes()
