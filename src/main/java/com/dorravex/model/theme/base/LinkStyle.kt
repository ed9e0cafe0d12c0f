package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One link of a [HyperlinkStyle]; a missing "link" decodes to null.
 */
@Serializable
data class LinkStyle(
    @SerialName("link")
    val link: LinkConfig? = null,
)
